// Stand-in for AndEngine (GLES2) and its TexturePacker extension, which no registry serves: it draws nothing.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads TexturePacker's AndEngine XML from the base path:
 * &lt;texture file=".."&gt;&lt;textureregion id x y width height/&gt;..
 */
public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath)
			throws IOException, XmlPullParserException {
		InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath);
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			AssetBitmapTexture texture = null;
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				// Only the texture's file and each region's id, x, y, width and height are read.
				// AndEngine also reads the texture's format, filters and wrap, and each region's
				// rotation and trimming.
				if (parser.getName().equals("texture")) {
					texture = new AssetBitmapTexture(mTextureManager, pAssetManager,
							mAssetBasePath + parser.getAttributeValue(null, "file"));
				} else if (parser.getName().equals("textureregion")) {
					library.put(new TexturePackerTextureRegion(texture, intAttribute(parser, "x"),
							intAttribute(parser, "y"), intAttribute(parser, "width"),
							intAttribute(parser, "height"), intAttribute(parser, "id")));
				}
			}
			if (texture == null) {
				throw new IOException("No texture in " + pAssetPath);
			}
			return new TexturePack(texture, library);
		} finally {
			in.close();
		}
	}

	private static int intAttribute(XmlPullParser pParser, String pName) throws IOException {
		String value = pParser.getAttributeValue(null, pName);
		if (value == null) {
			throw new IOException("Missing attribute " + pName + " in " + pParser.getName());
		}
		return Integer.parseInt(value);
	}
}
