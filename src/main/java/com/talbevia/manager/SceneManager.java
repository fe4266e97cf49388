/*
 * Keeps a single instance that owns the game's scenes and switches the engine between them,
 * tracking the current scene and its type. Startup runs createSplashScene first, then
 * createMenuScene, which loads shared resources, builds the menu and loading scenes and disposes
 * the splash. Later transitions first show the loading scene and unload textures that are no
 * longer needed. After a one-shot 0.1 second timer, they load the target's resources and set the
 * target scene. The menu and loading scenes are built once and reused, while the game and
 * level-select scenes are rebuilt on each load.
 */
package com.talbevia.manager;

import com.talbevia.base.BaseScene;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.GameScene;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.LevelSelectScene;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.LoadingScene;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.MainMenuScene;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.SplashScene;
import com.briroto.traffic.happy.jungle.run.adventures.wild.mickey.j.m.R;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager 
{
    //---------------------------------------------
    // SCENES
    //---------------------------------------------
     
    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene gameScene;
    private BaseScene loadingScene;
    private BaseScene levelSelectScene;    

    private Scene pauseScene;

     
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
     
    private static final SceneManager INSTANCE = new SceneManager();
     
    /**
     * Starts as splash because createSplashScene gives its scene to the engine through a callback,
     * not through setScene.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
     
    private BaseScene currentScene;
     
    /**
     * Read once when INSTANCE is created at class load, so ResourcesManager's engine must be set
     * before SceneManager is first used.
     */
    private Engine engine = ResourcesManager.getInstance().engine;
     
    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------
    
    public void setScene(BaseScene scene)
    {
        // Scene switches go through here so that currentScene and currentSceneType match what the
        // engine shows.
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }
     
    public void setScene(SceneType sceneType)
    {
        // Reuses the stored instance and creates nothing, so the matching create or load method
        // must have run first.
        switch (sceneType)
        {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_GAME:
                setScene(gameScene);
                break;
            case SCENE_LOADING:
	            setScene(loadingScene);
	            break;
	        case SCENE_LEVELSELECT:
		        setScene(levelSelectScene);
		        break;
          
            default:
                break;
        }
    }

    public void createMenuScene()
    {
        // Loads the loading backdrop, sounds, fonts, menu and shared graphics in this order, all
        // before the scenes that use them are built.
        ResourcesManager.getInstance().loadLoadingBack();
        ResourcesManager.getInstance().LoadSounds();
        ResourcesManager.getInstance().LoadFonts(); 
        ResourcesManager.getInstance().loadMenuResources();
        ResourcesManager.getInstance().loadSharedGraphics();
        menuScene = new MainMenuScene();
        loadingScene = new LoadingScene();
        // The menu is set before the splash is disposed, so the engine is never left holding a
        // disposed scene.
        setScene(menuScene);
        disposeSplashScene();
        
        
   	 // Connects the Google API client only when the enable_gp string resource equals "true" and
   	 // the activity reports a connection.
   	 if(ResourcesManager.getInstance().activity.getString(R.string.enable_gp).equals("true")&&ResourcesManager.getInstance().activity.isConnected()){
			 ResourcesManager.getInstance().activity.mGoogleApiClient.connect();
		 }
         
     
    }
    
    public void loadLevelSelectScene(final Engine mEngine)
    {   
    	// Showing the loading scene first and deferring the load to a timer lets that scene appear
    	// before the slow work starts.
    	setScene(loadingScene);
        // Drops the reference to the last game scene; loadGameScene builds a new one.
        gameScene = null;
        ResourcesManager.getInstance().unloadMenuTextures();
        // Passing false makes the timer one-shot, and the callback also unregisters it, so it
        // leaves the engine after firing once.
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, false, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);               
                // The first visit loads the level-select graphics and later visits call
                // loadLevelSelect, but a fresh LevelSelectScene is built either way.
                if (levelSelectScene==null){
                ResourcesManager.getInstance().loadLevelSelectGraphics();
                } else {ResourcesManager.getInstance().loadLevelSelect();}
                levelSelectScene = new LevelSelectScene();                   
                setScene(levelSelectScene);             
            }
        }));
    }
    
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
    {
        ResourcesManager.getInstance().loadSplashScreen();   	 
        splashScene = new SplashScene();
        // Set directly instead of through setScene, because the engine receives the splash through
        // the callback below.
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }
 
    private void disposeSplashScene()
    {
    	 ResourcesManager.getInstance().unloadSplashScreen();
         // Requires that createSplashScene has run and this method has not, since splashScene is
         // null afterwards.
         splashScene.disposeScene(); 
         splashScene = null;
    }
    
    public void loadGameScene(final Engine mEngine,final int lvl)
    {
    	setScene(loadingScene);
        ResourcesManager.getInstance().unloadMenuTextures();
        // Frees the menu and level-select textures before the timer loads the level's own
        // resources.
        ResourcesManager.getInstance().unloadLevelSelectTextures();
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, false, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Resources for lvl are loaded before the scene for that level is constructed.
                ResourcesManager.getInstance().loadGameResources(lvl);
                gameScene = new GameScene(lvl);
                setScene(gameScene);
            }
        }));        
    }
    
    public void restartGameScene(final Engine mEngine,final int lvl)
    {
    	// Nothing is unloaded or reloaded here, so a restart depends on the level's resources from
    	// the earlier loadGameScene still being loaded.
    	setScene(loadingScene);
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, false, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                gameScene = new GameScene(lvl);
                setScene(gameScene);
            }
        }));        
    }   
    
    public void loadMenuScene(final Engine mEngine)
    {
    	setScene(loadingScene);
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, false, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Only the textures are reloaded; the menu scene built in createMenuScene is
                // reused as it is.
                ResourcesManager.getInstance().loadMenuTextures();
                setScene(menuScene);
            }
        }));
    }
     
    public static SceneManager getInstance()
    {
        return INSTANCE;
    }

     
    //---------------------------------------------
    // GETTERS AND SETTERS
    //---------------------------------------------
     
    public SceneType getCurrentSceneType()
    {
        return currentSceneType;
    }
     
    public BaseScene getCurrentScene()
    {
        return currentScene;
    }

    //---------------------------------------------
    // ENUMERATOR
    //---------------------------------------------
     
    public enum SceneType
    {
        /**
         * setScene(SceneType) maps each constant to one stored scene field, and its default branch
         * ignores any other value.
         */
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_LOADING,
        SCENE_LEVELSELECT,
        
    }
}
