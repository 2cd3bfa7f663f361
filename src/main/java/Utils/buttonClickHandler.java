/*
 * Callbacks that Sprite_game calls on touch down, move and up, with its image key.
 */
package Utils;

public interface buttonClickHandler 
{
	public void clicked_currentScreen_down(String image,Sprite_game sprite);
	public void clicked_currentScreen_move(String image,Sprite_game sprite);
	public void clicked_currentScreen_up(String image,Sprite_game sprite);
	
}
