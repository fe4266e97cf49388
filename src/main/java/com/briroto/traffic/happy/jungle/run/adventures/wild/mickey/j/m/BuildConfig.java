package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.m;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
