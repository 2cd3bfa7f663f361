/*
 * Loads TexturePacker atlases from assets and turns chosen region ids into TextureRegion arrays or
 * multi-frame TiledTextureRegions. Two host activities are kept apart. The plain methods use the
 * ScannerScreen set by initialize_resourceManager, and the _res and _reset variants use the
 * resetPassword set by initialize_resourceManager_reset, so the matching initializer must run
 * before each family is used. Both initializers overwrite the shared engine, camera and vbom, so
 * those reflect whichever ran last. Every load call builds and loads a fresh TexturePack, even for
 * an atlas already loaded.
 */
package Manager;

import com.branenor.doorlock.lockscreen.mobile.security.ScannerScreen;
import com.branenor.doorlock.lockscreen.mobile.security.resetPassword;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TexturePackerClass
{
public Camera camera;
public ScannerScreen activity;
public resetPassword activityR;
public VertexBufferObjectManager vbom;
public Engine engine;
	
private static TexturePackerClass INSTANCE = new TexturePackerClass();


/**
 * The private constructor keeps the class to its one shared instance.
 */
private TexturePackerClass(){}

public static TexturePackerClass getInstance()
{
        if (INSTANCE == null){
                INSTANCE = new TexturePackerClass();

        }
        return INSTANCE;
}




public void initialize_resourceManager(ScannerScreen activity) {
    this.activity = activity;
    engine = activity.getEngine();
    camera = engine.getCamera();
    vbom = engine.getVertexBufferObjectManager();
}

public void initialize_resourceManager_reset(resetPassword activity) {
    this.activityR = activity;
    engine = activity.getEngine();
    camera = engine.getCamera();
    vbom = engine.getVertexBufferObjectManager();
}




/**
 * Returns the engine of the activity most recently passed to either initializer.
 */
public Engine getGameEngine() {
        return getInstance().engine;
}

/**
 * Returns one region per entry of imgIds, in the same order, looked up by id in the atlas that xml
 * describes, with images read relative to Image_path. An empty imgIds gives an empty array, and a
 * repeated id gives the same region twice.
 */
public TextureRegion[] create_region(String Image_path,String xml,int[] imgIds)
{
        TexturePackTextureRegionLibrary texturePackLibrary = null;
        TextureRegion[] regions = new TextureRegion[imgIds.length];
        try
        {
                TexturePack texturePack = new TexturePackLoader(activity.getTextureManager(),Image_path)
                .loadFromAsset(activity.getAssets(),xml);
                texturePack.loadTexture();
                texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
        }
        catch (Exception e)
        {
        	// Load failures are printed, not rethrown, and leave texturePackLibrary null.
        	e.printStackTrace();
        }

        for(int i=0;i<imgIds.length;i++)
        regions[i] = texturePackLibrary.get(imgIds[i]);

        return regions;
}

/**
 * Same as create_region, but reads the texture manager and assets of the resetPassword activity.
 */
public TextureRegion[] create_region_res(String Image_path,String xml,int[] imgIds)
{
        TexturePackTextureRegionLibrary texturePackLibrary = null;
        TextureRegion[] regions = new TextureRegion[imgIds.length];
        try
        {
                TexturePack texturePack = new TexturePackLoader(activityR.getTextureManager(),Image_path)
                .loadFromAsset(activityR.getAssets(),xml);
                texturePack.loadTexture();
                texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }

        for(int i=0;i<imgIds.length;i++)
        regions[i] = texturePackLibrary.get(imgIds[i]);

        return regions;
}


/**
 * Builds an animation strip whose frame order follows imgIds; for {0,1,2}, frame 0 is region id 0,
 * frame 1 id 1 and frame 2 id 2. The tiled region is made over the pack's whole texture, with each
 * frame keeping its own atlas coordinates.
 */
public TiledTextureRegion getAnimatedTxtRegion(String Image_path, String xml, int[] imgIds) {

        TexturePackTextureRegionLibrary txtPkLibrary = null;
        TexturePack texturePack = null;
        try
        {
                texturePack = new TexturePackLoader(activity.getTextureManager(), Image_path).loadFromAsset(activity.getAssets(), xml);
                texturePack.loadTexture();
                txtPkLibrary = texturePack.getTexturePackTextureRegionLibrary();
        }
        catch (Exception e)
        {
                e.printStackTrace();
        }

        TexturePackerTextureRegion[] txtPkRegion = new TexturePackerTextureRegion[imgIds.length];

        for(int i=0 ; i< txtPkRegion.length ; i++)
        txtPkRegion[i] = txtPkLibrary.get(imgIds[i]);

        TiledTextureRegion txtRegion = new TiledTextureRegion(texturePack.getTexture(), txtPkRegion);

        return txtRegion;

}

/**
 * resetPassword counterpart of getAnimatedTxtRegion.
 */
public TiledTextureRegion getAnimatedTxtRegion_reset(String Image_path, String xml, int[] imgIds) {

    TexturePackTextureRegionLibrary txtPkLibrary = null;
    TexturePack texturePack = null;
    try
    {
            texturePack = new TexturePackLoader(activityR.getTextureManager(), Image_path).loadFromAsset(activityR.getAssets(), xml);
            texturePack.loadTexture();
            txtPkLibrary = texturePack.getTexturePackTextureRegionLibrary();
    }
    catch (Exception e)
    {
            e.printStackTrace();
    }

    TexturePackerTextureRegion[] txtPkRegion = new TexturePackerTextureRegion[imgIds.length];

    for(int i=0 ; i< txtPkRegion.length ; i++)
    txtPkRegion[i] = txtPkLibrary.get(imgIds[i]);

    TiledTextureRegion txtRegion = new TiledTextureRegion(texturePack.getTexture(), txtPkRegion);

    return txtRegion;

}


}
