package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing. */
public interface IMenuItem extends IEntity {
}
