// Stand-in for AndEngine's MenuScene.
package org.andengine.entity.scene.menu;

import org.andengine.entity.scene.Scene;

public class MenuScene extends Scene {
}
