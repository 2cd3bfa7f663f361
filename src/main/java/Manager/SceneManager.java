/*
 * Tracks which MyScene is showing and sets it on the engine; the single instance is made on the
 * first getInstance call.
 */
package Manager;

import com.branenor.doorlock.lockscreen.mobile.security.MyScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

public class SceneManager {
	
	private static SceneManager INSTANCE;
    private MyScene currentScene;
    /**
     * Read once when the instance is built, so ResourceManager.prepareManager must have set
     * activity before the first getInstance call.
     */
    private Engine engine = ResourceManager.getInstance().activity.getEngine();
     
    public void setScene(MyScene scene){
            engine.setScene(scene);
            currentScene = scene;
    }
     
     public static SceneManager getInstance(){
            if (INSTANCE == null){
                    INSTANCE = new SceneManager();		
            }
            return INSTANCE;
    }
	
     public MyScene getCurrentScene(){
     	return currentScene;
     }
     
	public MyScene getRequiredScene(Scene scene){
		return currentScene;
	}
	
	 /**
	  * Empties the passed scene, which need not be currentScene; currentScene itself is left
	  * unchanged.
	  */
	 public void clearCurrentScene(Scene scene){
	        scene.clearChildScene();
	        scene.clearEntityModifiers();
	        scene.clearTouchAreas();
	        scene.clearUpdateHandlers();
	        scene.detachChildren();
        }
}
