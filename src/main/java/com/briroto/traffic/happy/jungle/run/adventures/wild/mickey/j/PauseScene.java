/*
 * Builds and runs the pause overlay for a level in progress. The PauseScene is a transparent scene
 * that holds one panel entity with a background, a title and three buttons. The panel grows from
 * nothing to full size when shown. Each button plays a sound on press and acts on release. Resume
 * clears this overlay from the parent GameScene and resumes the music. Restart resets the camera,
 * unloads both scenes and asks SceneManager to rebuild the same level. Quit also drops the HUD and
 * game textures, then loads the level select scene.
 */
package com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j;

import com.talbevia.manager.ResourcesManager;
import com.talbevia.manager.SceneManager;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.m.R;

import org.andengine.audio.music.Music;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PauseScene extends Scene
{
      
    private BoundCamera camera;
    private ResourcesManager resourcesManager;
    private VertexBufferObjectManager vbom;
    private GameScene parentScene;
    private Engine engine;
    /**
     * Kept only so the restart button can rebuild this same level through SceneManager.
     */
    private int currentLevel;
    private Music music;
      
    public PauseScene(BoundCamera bc, ResourcesManager re, 
            VertexBufferObjectManager vo, GameScene parentScene, Engine e, int currentLevel, Music music){
        this.camera = bc;
        this.resourcesManager = re;
        this.vbom = vo;
        this.parentScene = parentScene;
        this.engine = e;
        this.currentLevel = currentLevel;
        // The button handlers read the music field only when they run, so assigning it after
        // createScene still reaches the resume handler.
        this.createScene();
        this.music = music;
    }
    
    //create the scene
    public void createScene(){
        
        // Ads are shown while the pause panel is up; only the resume path hides them again.
        resourcesManager.activity.setAdVisible(true);
        // With no background of its own, this scene lets the paused game scene stay visible behind
        // the panel.
        this.setBackgroundEnabled(false);
        
        final Entity menuChildScene = new Entity();
         
        menuChildScene.setPosition(camera.getCenterX(), camera.getCenterY());
        // The panel starts at scale 0 so it is hidden until the ScaleModifier added at the end
        // grows it.
        menuChildScene.setScale(0f);

        final IEntity background = new Sprite(0, 0, resourcesManager.exitdialog_region, vbom);
        menuChildScene.attachChild(background);
        
        final Text pauseText = new Text(0, 30, resourcesManager.font, 
                resourcesManager.activity.getString(R.string.pause), vbom);
        menuChildScene.attachChild(pauseText);
        
        // Buttons sit 200 units apart on one row, at x -200, 0 and 200 and y -132, relative to the
        // panel centre.
        ButtonSprite resumeGameButton = new ButtonSprite(-200,-132,resourcesManager.resume_button_region, vbom){
        	@Override
        	public boolean onAreaTouched(
        			final TouchEvent pSceneTouchEvent,
        			final float pTouchAreaLocalX,
        			final float pTouchAreaLocalY) {

        		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        		// The button acts on finger release; a press only plays the bubble sound.
        		if(pSceneTouchEvent.isActionUp()) {
        			resourcesManager.unloadScene(PauseScene.this);
        			parentScene.clearChildScene();
        			camera.getHUD().setY(0);
        			music.resume();

        			resourcesManager.activity.setAdVisible(false);
        		} else if(pSceneTouchEvent.isActionDown()) {
        			resourcesManager.bubble_sound.play();
        		}
        		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
        };
        
       
        ButtonSprite restartGameButton = new ButtonSprite(0,-132,resourcesManager.restart_button_region, vbom){
        	@Override
        	public boolean onAreaTouched(
        			final TouchEvent pSceneTouchEvent,
        			final float pTouchAreaLocalX,
        			final float pTouchAreaLocalY) {

        		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        		if(pSceneTouchEvent.isActionUp()) {
        			// Centring at (600, 352) puts the view in the middle of the 1200 by 704 bounds
        			// set here.
        			camera.setBounds(0, 0, 1200, 704);
        			// Clearing the chase entity stops the camera following the old level's player
        			// before the scene is torn down.
        			camera.setChaseEntity(null);
        			camera.setCenter(600, 352);

        			// Both the game scene and this overlay are unloaded before the new level is
        			// built. The checkpoint flag is cleared so the level starts over.
        			parentScene.unloadScene();
        			resourcesManager.unloadScene(PauseScene.this);
        			resourcesManager.checkpointReached = false;

        			SceneManager.getInstance().restartGameScene(engine, currentLevel);
        			
        		} else if(pSceneTouchEvent.isActionDown()) {
        			resourcesManager.bubble_sound.play();
        		}
        		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
        };
        
        ButtonSprite quitLevelButton = new ButtonSprite(200,-132,resourcesManager.selectlevel_button_region, vbom){
        	@Override
        	public boolean onAreaTouched(
        			final TouchEvent pSceneTouchEvent,
        			final float pTouchAreaLocalX,
        			final float pTouchAreaLocalY) {

        		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        		if(pSceneTouchEvent.isActionUp()) {
        			// Only quitting removes the HUD; restart leaves it on the camera.
        			camera.setHUD(null);
        			camera.setBounds(0, 0, 1200, 704);
        			camera.setChaseEntity(null);
        			camera.setCenter(600, 240);

        			// remove game textures
        			ResourcesManager.getInstance().unloadGameTextures();

        			parentScene.unloadScene();
        			resourcesManager.unloadScene(PauseScene.this);
        			resourcesManager.checkpointReached = false;

        			SceneManager.getInstance().loadLevelSelectScene(engine);
        		} else if(pSceneTouchEvent.isActionDown()) {
        			resourcesManager.bubble_sound.play();
        		}
        		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
        };
        
        
        // Registering the buttons lets them receive touches, and attaching them to the panel makes
        // them drawn and scaled with it.
        registerTouchArea(resumeGameButton);
        registerTouchArea(restartGameButton);
        registerTouchArea(quitLevelButton);
        menuChildScene.attachChild(resumeGameButton);
        menuChildScene.attachChild(restartGameButton);
        menuChildScene.attachChild(quitLevelButton);
        
        // After a press, later move and release events go to the same button even if the finger
        // slides off it, so the release action still fires.
        setTouchAreaBindingOnActionDownEnabled(true);
        
        this.attachChild(menuChildScene);
        
        // Grows the panel from scale 0 to 1 over 0.2 seconds.
        menuChildScene.registerEntityModifier(new ScaleModifier(.2f,0,1));
        
    }
}
