/*
 * Base class for AndEngine scenes with create, resume, pause and back hooks. setScene hands the
 * switch to the SceneManager singleton.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import Manager.SceneManager;

import org.andengine.entity.scene.Scene;

public abstract class MyScene extends Scene {

	public abstract void onCreateScene();
	
	public abstract void onResumeGame();
	
	public abstract void onPauseGame();
	
	public abstract void onBackPressed();
	
	public void setScene(MyScene scene){
		
		SceneManager.getInstance().setScene(scene);
	}

}
