// Stand-in for Google Play services' GoogleApiClient.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
	private boolean connecting;

	public void connect() { connecting = true; }
	public boolean isConnecting() { return connecting; }

	public static class Builder {
		public Builder(Context context) { }

		/**
		 * Needs no API here, whereas Play services requires addApi first.
		 */
		public GoogleApiClient build() { return new GoogleApiClient(); }
	}
}
