/*
 * Holds the shared engine, activity, camera and vertex buffer manager for the lock screen, plus
 * the texture regions loaded for it, all in one eagerly created instance. prepareManager must run
 * first, because it also hands the activity to TexturePackerClass, whose loaders read textures and
 * assets through that activity. onCreateResource then fills the region fields from packed atlases
 * under gfx/lock/.
 */
package Manager;

import com.branenor.doorlock.lockscreen.mobile.security.ScannerScreen;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import sydatro.lockScreen;

public class ResourceManager 
{
	/**
	 * Created at class load, so getInstance never returns null.
	 */
	static final ResourceManager INSTANCE = new ResourceManager();
	public Engine engine;
	public ScannerScreen activity;
	public Camera bndCamera;
	public VertexBufferObjectManager vbom;
	
	
	public TiledTextureRegion battery;
	public TiledTextureRegion lights_Region;
	public TiledTextureRegion doors_Region,pause_resume_Region;
	public TextureRegion[] dialogReg;
	public TextureRegion [] lockerScreen;
	public TextureRegion [] menuScreen;
	
	public static ResourceManager getInstance()
	{
		return INSTANCE;
	}
	
	 public void prepareManager(Engine engine, ScannerScreen activity, Camera bndCamera, VertexBufferObjectManager vbom) {
         getInstance().engine = engine;
         getInstance().activity = activity;
         getInstance().bndCamera = bndCamera;
         getInstance().vbom = vbom;
         TexturePackerClass.getInstance().initialize_resourceManager(activity);
  }
	 
	  public void onCreateResource() {
          load_resources();
   }
	  
	  public void load_resources()
	  {
		  // Ids 0 to 15 pick sixteen regions out of lockScreen.xml, so lockerScreen[i] holds
		  // region id i.
		  int [] Ids = new int[16];
		  for(int i=0;i<Ids.length;i++)
			  Ids[i] = i;
		  lockerScreen = TexturePackerClass.getInstance().create_region("gfx/lock/","lockScreen.xml",Ids );
		  
		  load_battery_res();
		  load_light();
		  load_doors();
		  
	  }

	  
	  public void load_battery_res()
		{
			int [] frame = {0,1,2,3,4,5,6,7};
			battery =  TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/lock/","battery.xml",frame);	
		}
	  
	  
	  public void load_light() {
			
			// Loads lockScreen.xml again as its own pack and builds a two-frame tiled region:
			// frame 0 is the DIM_ID region and frame 1 the GLOW_ID one.
			lights_Region = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/lock/", "lockScreen.xml", new int[]{lockScreen.DIM_ID, lockScreen.GLOW_ID});
		}
	  
	  
	  
	  
	  public void load_doors() {		
			int [] ids = {0,1,2};
			doors_Region = TexturePackerClass.getInstance().getAnimatedTxtRegion("gfx/lock/","doors.xml",ids);
		}
	  
	
}
