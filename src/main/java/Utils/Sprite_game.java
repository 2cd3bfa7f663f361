/*
 * A sprite that turns its touch events into down, move and up callbacks on one buttonClickHandler.
 * It passes along the image string given at construction, so a single handler can tell sprites
 * apart.
 */
package Utils;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite_game extends Sprite{

	buttonClickHandler click;
	/**
	 * Key passed unchanged to every callback.
	 */
	String image;

	
	public Sprite_game(float pX, float pY, float pWidth, float pHeight,ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,String image) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		
		this.image = image;
	
		}

	
	public Sprite_game(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,String image) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.image = image;
		
	      }
	

	/**
	 * Actions other than down, move and up fire nothing. True is returned in every case, so the
	 * touch counts as handled even when no handler is set.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		switch (pSceneTouchEvent.getAction()) 
		{
		    case TouchEvent.ACTION_DOWN:
		    	
		    	if(click!=null)
		    	click.clicked_currentScreen_down(image,this);
		    	
		    	break; 
		    	   
		    case TouchEvent.ACTION_MOVE:
		    	
		    	if(click!=null)
		    	click.clicked_currentScreen_move(image,this);
		    	
		    	break;
		    
		    case TouchEvent.ACTION_UP:
		    	
		    	if(click!=null)
		    	click.clicked_currentScreen_up(image,this);
		    	
		    	break; 
		    	
		  
	    }
		
		return true;
	  }
	
	
	// set handler
	public void setButtonClickeHandler(buttonClickHandler click)
	{
		// Replaces any earlier handler; null silences the callbacks.
		this.click = click;
	}
	
	
}
