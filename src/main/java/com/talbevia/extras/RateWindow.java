/*
 * Shows a dialog over a host scene: a frame sprite with a confirm button, a cancel button and a
 * one-line title, which scales in from zero each time display is called. The host scene passes
 * itself in, and both buttons close the dialog by clearing that scene's child scene. With the star
 * flag set, confirm opens the app's store page and puts a CountDownScene in the dialog's place.
 * Without it, confirm writes a "connected" flag into the "facebook" preferences file. Cancel
 * resumes the passed music on the update thread.
 */
package com.talbevia.extras;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.talbevia.manager.ResourcesManager;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.CountDownScene;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.m.R;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class RateWindow extends Scene {
		
	private MenuScene all;
	private Text Titletext;
	private Music music;
	private TiledSprite star1,star2,star3;
	private Sprite frame;
	private SharedPreferences prefs;
	private ButtonSprite confirm;
	private ButtonSprite cancel;
	private String bestScore="0";
	/**
	 * Every display call resets this to false, and confirm reads it to choose which value to
	 * store.
	 */
	private boolean connected=false;
	private boolean displayed=false;
	/**
	 * Set by display; it picks confirm's store-page branch and decides whether the title shows the
	 * rate string.
	 */
	private boolean showStar=false;
	
	public RateWindow(final VertexBufferObjectManager vbo,final Scene scene,boolean show_star, Music mSong){
		
	  // With the background off, the host scene stays visible behind the dialog.
	  setBackgroundEnabled(false);
	  music=mSong;
	  prefs = ResourcesManager.getInstance().activity.getSharedPreferences("facebook",Context.MODE_PRIVATE);
	  // Binds each touch to the area it went down on, so a button still gets its up event if the
	  // finger drifts off it.
	  this.setTouchAreaBindingOnActionDownEnabled(true);
	  final ResourcesManager rmanager=ResourcesManager.getInstance();	  
	  
	  // The frame must exist before attachButtons, which attaches both buttons to it and so places
	  // them in the frame's local coordinates.
	  frame = new Sprite(0,0,rmanager.exitdialog_region,vbo);
	  attachChild(frame);
	  attachButtons(rmanager,scene);
	  
	  // The length of this initial string sets how many characters the Text can hold, which limits
	  // what display's setText can show later.
	  Titletext = new Text(0, 25,
				ResourcesManager.getInstance().font,
				"##############################################################################################", 
				new TextOptions(HorizontalAlign.CENTER),
				ResourcesManager.getInstance().vbom);
	  Titletext.setScale(0.58f);
	  attachChild(Titletext);		
	
	  // This runs last because display writes to Titletext, which is only assigned just above.
	  display(scene,rmanager.camera,show_star);	 
	}
	
	private  void attachButtons(final ResourcesManager rmanager, final Scene scene) {
		
		confirm= new ButtonSprite(442, 0,rmanager.confirmbutton_region,rmanager.vbom) {
			boolean canExecute=false;
			@Override
			public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (sceneTouchEvent.isActionUp()) {
					 if (showStar==true){
						ResourcesManager.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ResourcesManager.getInstance().activity.getPackageName())));
						scene.clearChildScene();
						// The three true flags make the countdown modal for drawing, updating and
						// touch, so the host scene is not drawn, updated or touched while it is
						// set.
						scene.setChildScene(new CountDownScene(rmanager,
								rmanager.vbom, scene,music),
								false,true,true);
						ResourcesManager.getInstance().camera.getHUD().setY(0);
						ResourcesManager.getInstance().activity.setAdVisible(false);
					} else {
						
					    // Stores the inverse of the field, so after a fresh display (connected
					    // reset to false) the stored value is true.
					    if (connected){
							// commit() writes the flag synchronously before the child scene is
							// cleared.
							prefs.edit().putBoolean("connected", false).commit();
                            scene.clearChildScene();
						} else{
							prefs.edit().putBoolean("connected", true).commit();
							scene.clearChildScene();
						}
							
						
					}	
				} else if (sceneTouchEvent.isActionDown()){
					// Pressing a button only plays the sound; its action runs on release.
					ResourcesManager.getInstance().bubble_sound.play(); 
				   	
				}
				return super.onAreaTouched(sceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		cancel = new ButtonSprite(150, 0,rmanager.cancelbutton_region,rmanager.vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (sceneTouchEvent.isActionUp()) {
					// The scene change and music restart are posted to the engine's update thread
					// instead of running inside the touch callback.
					rmanager.engine.runOnUpdateThread(new Runnable(){
						@Override
						public void run() {
						 	scene.clearChildScene();
						 	music.play();
							ResourcesManager.getInstance().camera.getHUD().setY(0);
							ResourcesManager.getInstance().activity.setAdVisible(false);}
					});
					
				} else if (sceneTouchEvent.isActionDown()){
					ResourcesManager.getInstance().bubble_sound.play();
				}
				return super.onAreaTouched(sceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

	  
		// Registering the areas on this scene, not on the frame, is what routes touches to the
		// buttons.
		frame.attachChild(confirm);
		frame.attachChild(cancel);
		registerTouchArea(confirm);
		registerTouchArea(cancel);

	}

	public void display(final Scene scene,final Camera camera,boolean show){
		showStar=show;
		connected=false;
		// While showStar is false the title stays empty, so the dialog shows only the frame and
		// buttons.
		String title="";
		if (showStar==true){ 
			title=ResourcesManager.getInstance().activity.getString(R.string.rate);
		} 
	    Titletext.setText(title);
	    // Centres the dialog on the camera, offset by 20 units on Y.
	    setPosition(camera.getCenterX(), camera.getCenterY()+20);
	    // Grows the dialog from scale 0 to 1 over 0.2 seconds each time it is shown.
	    registerEntityModifier(new ScaleModifier(0.2F, 0, 1));
		}
}
