/*
 * Attaches AndEngine entity modifiers to sprites and menu items to make them shake, swing, zoom,
 * move or spin in loops, or to play one-shot elastic slides and scale-ins. Each method builds a
 * modifier tree and registers it on the entity it is given. The effect then runs on the entity's
 * following updates, alongside any modifiers already registered. The class keeps no state of its
 * own, so one instance can serve any number of entities.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class GameAnimation_and_Effects {

	/**
	 * Four one-second legs swing the image from -10 to 10 degrees and back, twice. The loop
	 * repeats this four-second cycle without end. The single-child parallel wrapper adds no timing
	 * of its own.
	 */
	public void shake_rotate(Sprite image) {
		image.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(new SequenceEntityModifier(

				new RotationModifier(1, -10, 10), new RotationModifier(1, 10,
						-10), new RotationModifier(1, -10, 10),
						new RotationModifier(1, 10, -10)))));
	}

	/**
	 * Moves the item's Y from start_Pos to end_Pos over speed seconds. The elastic ease makes it
	 * overshoot and settle at end_Pos. Both listener callbacks are empty.
	 */
	public void bounce_effect_up_down(IMenuItem spr, float speed, float start_Pos, float end_Pos) {
		spr.registerEntityModifier(new MoveYModifier(speed, start_Pos, end_Pos,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

				}, EaseElasticOut.getInstance()));

	}

	/**
	 * The same elastic vertical slide as the menu-item version, applied to a plain sprite.
	 */
	public void bounce_effect_up_down_sprite(Sprite spr, float speed, float start_Pos, float end_Pos) {
		spr.registerEntityModifier(new MoveYModifier(speed, start_Pos, end_Pos,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

				}, EaseElasticOut.getInstance()));

	}

	/**
	 * Elastic horizontal slide over speed seconds. When the slide ends, the listener adds a
	 * 0.2-second pulse that scales the item up to 1.5 and back to 1. spr is final so that the
	 * anonymous listener can reach it.
	 */
	public void bounce_effect_left_right(final IMenuItem spr, float speed,
			float start_Pos, float end_Pos) {

		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						spr.registerEntityModifier(new SequenceEntityModifier(
								new ScaleModifier(0.1f, 1, 1.5f),
								new ScaleModifier(0.1f, 1.5f, 1)));

					}

				}, EaseElasticOut.getInstance()));

	}

	/**
	 * Elastic horizontal slide for a sprite, with no follow-up effect when it finishes.
	 */
	public void bounce_effect_left_right_sprite(Sprite spr, float speed,
			float start_Pos, float end_Pos) {
		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

				}, EaseElasticOut.getInstance()));

	}

	/**
	 * The same elastic horizontal slide, typed for an AnimatedSprite.
	 */
	public void bounce_effect_left_right_animatedSprite(AnimatedSprite spr, float speed,
			float start_Pos, float end_Pos) {
		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

				}, EaseElasticOut.getInstance()));

	}

	/**
	 * Loops X from x_axis to x_axis + increment and back, taking time seconds each way. For
	 * example, x_axis 100, increment 40 and time 0.5 give 100→140→100 once a second. A negative
	 * increment moves the other way first.
	 */
	public void left_right_move(Sprite spr, float x_axis, float increment, float time) {

		spr.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(time, x_axis,
						x_axis + increment), new MoveXModifier(time,
						x_axis + increment, x_axis))));
	}

	/**
	 * getY() is read once while the modifiers are built. The sprite therefore bobs between that Y
	 * and Y + 18, 0.3 seconds per leg, and later changes to its Y do not move the range.
	 */
	public void up_down_move(Sprite spr) {

		spr.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveYModifier(.3f, spr.getY(),
						spr.getY() + 18), new MoveYModifier(.3f, spr.getY()
						+ 18, spr.getY()))));
	}

	/**
	 * The motion starts at `from` even though `to` is the earlier parameter. It rotates from → to
	 * → from, with speed seconds per leg.
	 */
	public void left_right_swing(Sprite spr, float to, float from, float speed) {

		spr.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new RotationModifier(speed, from,
						to), new RotationModifier(speed, to, from))));
	}

	/**
	 * Loops the scale from `from` to `to` and back. With from 1, to 1.2 and time 0.5, that is one
	 * pulse per second.
	 */
	public void zooming(Sprite spr, float from, float to, float time) {

		spr.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(time, from, to),
						new ScaleModifier(time, to, from))));
	}

	/**
	 * One-shot grow from scale 0.1 to 1 over 0.7 seconds; the sprite stays at scale 1 afterwards.
	 */
	public void scale_in(Sprite spr) {
		spr.registerEntityModifier(new ScaleModifier(0.7f, 0.1f, 1));
	}

	/**
	 * Two four-second cycles run in parallel: scale 0.6→1→0.6, and the ±15 degree double swing.
	 * Both have equal length, so they restart together on each loop.
	 */
	public void rotate_zoom(Sprite spr) {
		spr.registerEntityModifier(new LoopEntityModifier(
				new ParallelEntityModifier(
						new SequenceEntityModifier(new ScaleModifier(2, .6f, 1), new ScaleModifier(2, 1,
								.6f)),
						new ParallelEntityModifier(new SequenceEntityModifier(new RotationModifier(1, -15, 15),
										new RotationModifier(1, 15, -15),
										new RotationModifier(1, -15, 15),
										new RotationModifier(1, 15, -15))))));
	}

	/**
	 * Scales the sprite from 0 to 1 in one second while a 0→360 turn lasting time seconds repeats
	 * rotationValue times. The parallel modifier lasts as long as its longest child, here
	 * rotationValue × time seconds when that exceeds one second.
	 */
	public void rotation_scalling(Sprite spr, int rotationValue, int time) {

		spr.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(1, 0, 1), new LoopEntityModifier(
						new RotationModifier(time, 0, 360), rotationValue)));

	}

	/**
	 * Loops a diagonal move to X − 20 and Y + 20 and back, 0.4 seconds per leg. It starts from the
	 * position read when the modifier is built.
	 */
	public void hand_move_nodle_veg_cutting_screen(Sprite spr) {
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
								new MoveModifier(.4f, spr.getX(), spr.getX() - 20,
										spr.getY(), spr.getY() + 20), new MoveModifier(.4f, spr
										.getX() - 20, spr.getX(), spr.getY() + 20,
										spr.getY()))));
	}

	/**
	 * Each repetition turns the sprite 0→360 in time seconds. For example, rotationValue 3 and
	 * time 2 give three turns in six seconds, after which the spin stops.
	 */
	public void rotation_clockwise(Sprite spr, int rotationValue, int time) {

		spr.registerEntityModifier(new ParallelEntityModifier(
				new LoopEntityModifier(new RotationModifier(time, 0, 360),
						rotationValue)));
	}

	/**
	 * The same counted spin as rotation_clockwise, but from 0 to -360, so it turns the opposite
	 * way.
	 */
	public void rotation_anti_clockwise(Sprite spr, int rotationValue, int time) {

		spr.registerEntityModifier(new ParallelEntityModifier(
				new LoopEntityModifier(new RotationModifier(time, 0, -360),
						rotationValue)));
	}

}
