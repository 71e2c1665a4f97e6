/*
 * Builds, caches and draws small keychain models of totems, keyed by item registry path. getModel
 * checks a concurrent cache and, on the first request for a name, createModel assembles the
 * geometry. It adds three shared small pieces, then a shape chosen by name, all under one child
 * part, with texture size and UV row set by the bedrock flag. render then draws that part with the
 * cached texture. isBedrockModel decides the flag, which createModel uses here and the accessory
 * renderer reads to pick position, rotation and scale.
 */
package com.cynoza.moretotems.client.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.cynoza.moretotems.MoreTotemsCharmCompat;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;
import net.minecraft.class_918;

public class TotemKeychainModel {
	private final class_630 root;
	private final class_2960 texture;
	/**
	 * True for models built on 64×64 textures and false for 32×32 ones.
	 */
	private final boolean bedrock;

	public TotemKeychainModel(class_630 root, class_2960 texture, boolean bedrock) {
		this.root = root;
		this.texture = texture;
		this.bedrock = bedrock;
	}

	public boolean isBedrock() {
		return bedrock;
	}

	/**
	 * Only the three listed names give false. Every other name, including the vanilla
	 * totem_of_undying path and any unknown path, counts as bedrock; for example,
	 * skeletal_totem_of_undying returns true.
	 */
	public static boolean isBedrockModel(String totemName) {
		return switch (totemName) {
			case "ghastly_totem_of_undying", "stinging_totem_of_undying", "tentacled_totem_of_undying" -> false;
			default -> true;
		};
	}

	/**
	 * The caller must already have pushed the hip transform and scale onto poseStack. hasGlint is
	 * forwarded to the buffer lookup together with the texture's render type.
	 */
	public void render(class_4587 poseStack, class_4597 bufferSource, int packedLight, boolean hasGlint) {
		class_4588 vertexConsumer = 
				class_918.method_23181(bufferSource, class_1921.method_23578(texture), false, hasGlint);
		root.method_22699(poseStack, vertexConsumer, packedLight, class_4608.field_21444, 0xFFFFFFFF);
	}

	/**
	 * Entries are never removed, so each name's model and texture identifier are built once and
	 * reused on every later frame.
	 */
	private static final Map<String, TotemKeychainModel> MODELS = new ConcurrentHashMap<>();

	public static TotemKeychainModel getModel(String totemName) {
		// computeIfAbsent on a ConcurrentHashMap runs createModel at most once per name, even
		// under concurrent calls.
		return MODELS.computeIfAbsent(totemName, TotemKeychainModel::createModel);
	}

	private static TotemKeychainModel createModel(String totemName) {
		boolean bedrock = isBedrockModel(totemName);
		// Textures sit under this mod's namespace, not moretotems. For example,
		// ghastly_totem_of_undying resolves to
		// moretotems_charm_compat:textures/entity/ghastly_totem_of_undying.png, so each name
		// reaching here needs that file.
		class_2960 texture = class_2960.method_60655(MoreTotemsCharmCompat.MOD_ID, "textures/entity/" + totemName + ".png");

		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5606 partBuilder = class_5606.method_32108();

		// On bedrock textures the three shared pieces read UVs from row 48, and from row 0
		// otherwise. For example, the first piece's offset becomes (0, 48) for skeletal and (0, 0)
		// for ghastly.
		int offsetV = bedrock ? 48 : 0;

		// Base, top, and middle details (common to all models)
		partBuilder.method_32101(0, offsetV).method_32097(-1.0F, 0.0F, -0.5F, 2.0F, 0.5F, 1.0F);
		partBuilder.method_32101(6, offsetV).method_32097(0.5F, 0.5F, -0.5F, 0.5F, 1.0F, 1.0F);
		partBuilder.method_32101(10, offsetV).method_32097(-1.0F, 0.5F, -0.5F, 0.5F, 1.0F, 1.0F);

		// Names are matched exactly, so vanilla totem_of_undying and any unlisted path fall
		// through to the default shape.
		switch (totemName) {
			case "ghastly_totem_of_undying" -> {
				// Floating soul core + tendrils
				partBuilder.method_32101(0, 4).method_32097(-2.0F, 1.5F, -2.0F, 4.0F, 4.0F, 4.0F); // Soul Core
				partBuilder.method_32101(17, 4).method_32097(-1.2F, 5.5F, -1.2F, 1.0F, 3.0F, 1.0F); // Tendril 1
				// Cuboids with no offset call of their own reuse the last one set, so tendrils 2
				// to 4 share Tendril 1's UV region at (17, 4).
				partBuilder.method_32097(0.2F, 5.5F, -1.2F, 1.0F, 3.0F, 1.0F); // Tendril 2
				partBuilder.method_32097(-1.2F, 5.5F, 0.2F, 1.0F, 3.0F, 1.0F); // Tendril 3
				partBuilder.method_32097(0.2F, 5.5F, 0.2F, 1.0F, 3.0F, 1.0F); // Tendril 4
			}
			case "skeletal_totem_of_undying", "rotting_totem_of_undying", "teleporting_totem_of_undying" -> {
				// Totem body with wooden arms
				partBuilder.method_32101(24, 23).method_32097(-3.0F, 1.5F, -3.0F, 6.0F, 1.0F, 6.0F); // base
				partBuilder.method_32101(0, 11).method_32097(-4.0F, 2.5F, -3.0F, 8.0F, 6.0F, 6.0F); // lowerBody
				partBuilder.method_32101(0, 23).method_32097(-3.0F, 8.5F, -3.0F, 6.0F, 1.0F, 6.0F); // waistband
				partBuilder.method_32101(42, 6).method_32097(-3.0F, 8.5F, -2.0F, 6.0F, 7.0F, 5.0F); // upperBody / Wood Core
				partBuilder.method_32101(28, 18).method_32097(-2.0F, 15.5F, -2.0F, 4.0F, 1.0F, 4.0F); // bottom
				partBuilder.method_32101(22, 7).method_32097(-5.0F, 8.5F, -1.0F, 2.0F, 8.0F, 2.0F); // Left Wooden Arm
				// This overload takes an extra true argument and reuses the left arm's offset (22,
				// 7). The two arms sit at x −5 and x 3, each 2 wide, flanking the 8-wide lower
				// body.
				partBuilder.method_32101(22, 7).method_32100(3.0F, 8.5F, -1.0F, 2.0F, 8.0F, 2.0F, true); // Right Wooden Arm

				// Upper crossed golden rows
				partBuilder.method_32101(50, 2).method_32097(-7.0F, 8.5F, 3.0F, 6.0F, 1.0F, 1.0F); // crossedRowTop1
				// At 14 wide, from x −7 to 7, this row spans both 6-wide rows set one unit lower
				// in y, at −7..−1 and 1..7.
				partBuilder.method_32101(34, 0).method_32097(-7.0F, 9.5F, 3.0F, 14.0F, 1.0F, 1.0F); // crossedRowTop2
				partBuilder.method_32101(36, 2).method_32097(1.0F, 8.5F, 3.0F, 6.0F, 1.0F, 1.0F); // crossedRowTop3

				// Lower crossed golden rows
				partBuilder.method_32101(44, 4).method_32097(2.0F, 10.5F, 3.0F, 4.0F, 1.0F, 1.0F); // crossedRowBottom1
				partBuilder.method_32101(54, 4).method_32097(-6.0F, 10.5F, 3.0F, 4.0F, 1.0F, 1.0F); // crossedRowBottom2
			}
			case "stinging_totem_of_undying" -> {
				// Spiky Abdomen + Wings + Antennae
				partBuilder.method_32101(0, 4).method_32097(-2.0F, 1.5F, -1.5F, 4.0F, 4.0F, 3.0F); // Abdomen
				partBuilder.method_32101(15, 4).method_32097(2.0F, 2.0F, -0.5F, 2.0F, 2.0F, 1.0F); // Right wing
				// Reuses the right wing's offset (15, 4). The wings sit at x −4..−2 and 2..4, just
				// outside the 4-wide abdomen.
				partBuilder.method_32097(-4.0F, 2.0F, -0.5F, 2.0F, 2.0F, 1.0F); // Left wing
				partBuilder.method_32101(22, 4).method_32097(-1.5F, 0.5F, -1.2F, 1.0F, 1.0F, 1.0F); // Antenna Left
				partBuilder.method_32097(0.5F, 0.5F, -1.2F, 1.0F, 1.0F, 1.0F); // Antenna Right
				// With no new offset call, the stinger still reads the antenna region at (22, 4).
				partBuilder.method_32097(-0.5F, 5.5F, 0.5F, 1.0F, 1.0F, 1.0F); // Stinger at bottom
			}
			case "tentacled_totem_of_undying" -> {
				// Squid body + 6 drooping tentacles
				partBuilder.method_32101(0, 4).method_32097(-2.0F, 1.5F, -1.5F, 4.0F, 4.0F, 3.0F); // Squid Body
				partBuilder.method_32101(15, 4).method_32097(-1.8F, 5.5F, -1.3F, 1.0F, 3.0F, 1.0F); // Tentacle 1
				// Tentacles 2 to 6 all reuse Tentacle 1's offset (15, 4); they form a 2×3 grid at
				// x about −1.8 and 0.8 and z −1.3, −0.3 and 0.7.
				partBuilder.method_32097(0.8F, 5.5F, -1.3F, 1.0F, 3.0F, 1.0F); // Tentacle 2
				partBuilder.method_32097(-1.9F, 5.5F, -0.3F, 1.0F, 3.0F, 1.0F); // Tentacle 3
				partBuilder.method_32097(0.9F, 5.5F, -0.3F, 1.0F, 3.0F, 1.0F); // Tentacle 4
				partBuilder.method_32097(-1.8F, 5.5F, 0.7F, 1.0F, 3.0F, 1.0F); // Tentacle 5
				partBuilder.method_32097(0.8F, 5.5F, 0.7F, 1.0F, 3.0F, 1.0F); // Tentacle 6
			}
			case "explosive_totem_of_undying" -> {
				// Body Base & Rim
				partBuilder.method_32101(24, 23).method_32097(-3.0F, 1.5F, -3.0F, 6.0F, 1.0F, 6.0F); // base
				partBuilder.method_32101(0, 11).method_32097(-4.0F, 2.5F, -3.0F, 8.0F, 6.0F, 6.0F); // lowerBody
				partBuilder.method_32101(0, 23).method_32097(-3.0F, 8.5F, -3.0F, 6.0F, 1.0F, 6.0F); // waistband
				// Unlike the skeletal branch, this upper body starts at y 9.5, reads UVs from (0,
				// 0), and no arms are added.
				partBuilder.method_32101(0, 0).method_32097(-3.0F, 9.5F, -2.0F, 6.0F, 6.0F, 5.0F); // upperBody
				partBuilder.method_32101(28, 18).method_32097(-2.0F, 15.5F, -2.0F, 4.0F, 1.0F, 4.0F); // bottom

				// Upper crossed golden rows
				partBuilder.method_32101(50, 2).method_32097(-7.0F, 8.5F, 3.0F, 6.0F, 1.0F, 1.0F); // crossedRowTop1
				partBuilder.method_32101(34, 0).method_32097(-7.0F, 9.5F, 3.0F, 14.0F, 1.0F, 1.0F); // crossedRowTop2
				partBuilder.method_32101(36, 2).method_32097(1.0F, 8.5F, 3.0F, 6.0F, 1.0F, 1.0F); // crossedRowTop3

				// Lower crossed golden rows
				partBuilder.method_32101(44, 4).method_32097(2.0F, 10.5F, 3.0F, 4.0F, 1.0F, 1.0F); // crossedRowBottom1
				partBuilder.method_32101(54, 4).method_32097(-6.0F, 10.5F, 3.0F, 4.0F, 1.0F, 1.0F); // crossedRowBottom2
			}
			default -> {
				// Fallback to the standard Totem model structure
				partBuilder.method_32101(24, 23).method_32097(-3.0F, 1.5F, -3.0F, 6.0F, 1.0F, 6.0F); // base
				partBuilder.method_32101(0, 11).method_32097(-4.0F, 2.5F, -3.0F, 8.0F, 6.0F, 6.0F); // lowerBody
				partBuilder.method_32101(0, 23).method_32097(-3.0F, 8.5F, -3.0F, 6.0F, 1.0F, 6.0F); // waistband
				// The nose reaches z −5, two units in front of the lower body's front face at z
				// −3.
				partBuilder.method_32101(18, 23).method_32097(-1.0F, 6.5F, -5.0F, 2.0F, 3.0F, 2.0F); // Nose
				partBuilder.method_32101(28, 8).method_32097(-3.0F, 9.5F, -2.0F, 6.0F, 6.0F, 4.0F); // upperBody
				partBuilder.method_32101(28, 18).method_32097(-2.0F, 15.5F, -2.0F, 4.0F, 1.0F, 4.0F); // bottom
				// A second cuboid also labelled upperBody, 8×4×7, overlaps the 6×6×4 one above;
				// both go into the same part.
				partBuilder.method_32101(0, 0).method_32097(-4.0F, 9.5F, -4.0F, 8.0F, 4.0F, 7.0F); // upperBody

				// Upper crossed golden rows
				partBuilder.method_32101(50, 2).method_32097(-7.0F, 8.5F, 3.0F, 6.0F, 1.0F, 1.0F); // crossedRowTop1
				partBuilder.method_32101(34, 0).method_32097(-7.0F, 9.5F, 3.0F, 14.0F, 1.0F, 1.0F); // crossedRowTop2
				partBuilder.method_32101(36, 2).method_32097(1.0F, 8.5F, 3.0F, 6.0F, 1.0F, 1.0F); // crossedRowTop3

				// Lower crossed golden rows
				partBuilder.method_32101(44, 4).method_32097(2.0F, 10.5F, 3.0F, 4.0F, 1.0F, 1.0F); // crossedRowBottom1
				partBuilder.method_32101(54, 4).method_32097(-6.0F, 10.5F, 3.0F, 4.0F, 1.0F, 1.0F); // crossedRowBottom2
			}
		}

		// All cuboids go into a single child named charm, so the whole keychain moves as one piece
		// and render only has to draw root.
		modelPartData.method_32117("charm", partBuilder, class_5603.field_27701);
		
		// This must match the texture files: 64 for bedrock models, 32 otherwise. A mismatch would
		// scale every UV offset above and sample the wrong pixels.
		int textureSize = bedrock ? 64 : 32;
		class_5607 texturedModelData = class_5607.method_32110(modelData, textureSize, textureSize);
		// Baking yields the root part stored in the model, and thanks to the cache this happens
		// once per name.
		return new TotemKeychainModel(texturedModelData.method_32109(), texture, bedrock);
	}
}
