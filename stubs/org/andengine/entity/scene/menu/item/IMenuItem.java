// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

public interface IMenuItem extends IEntity {
}
