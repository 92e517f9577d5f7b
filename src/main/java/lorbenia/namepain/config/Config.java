/*
 * The client settings that NameplateRenderer reads, loaded from a TOML file.
 */
package lorbenia.namepain.config;

import com.electronwill.nightconfig.core.file.FileConfig;

import java.nio.file.Path;
import java.time.LocalDate;
import java.time.MonthDay;

import lorbenia.namepain.Util;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Channels are on the 0–255 scale, not 0–1, and V is the largest of R, G and B, so "FFFF0000"
 * stores R 255, G 0, B 0, A 255, V 255.
 */
public class Config
{
	public static final String strHeart = "\u2764";
	public static final Class<?> playerClass = PlayerEntity.class;

	public static boolean seeFrameNames, namesWithoutHUD, tamesAlwaysNamed, applyToScores, stripFormat, applyToMobs;
	public static boolean doValentines, doAprilFools;

	public static float nameMaxR, nameMaxG, nameMaxB, nameMaxA, nameMaxV;
	public static float nameMinR, nameMinG, nameMinB, nameMinA, nameMinV;
	public static float plateMaxR, plateMaxG, plateMaxB, plateMaxA, plateMaxV;
	public static float plateMinR, plateMinG, plateMinB, plateMinA, plateMinV;

	// A missing file is written from the shipped defaults, and a missing key keeps its default.
	public static void load(Path file, LocalDate today)
	{
		try(FileConfig config = FileConfig.builder(file).defaultData(Config.class.getResource("/namepain-client.toml")).build())
		{
			// Reading fills the config from disk; before this call every getOrElse below would
			// return its fallback.
			config.load();

			applyToMobs = config.getOrElse("applyToMobs", true);
			applyToScores = config.getOrElse("applyToScores", true);
			stripFormat = config.getOrElse("stripFormat", false);
			seeFrameNames = config.getOrElse("seeFrameNames", true);
			namesWithoutHUD = config.getOrElse("namesWithoutHUD", false);
			tamesAlwaysNamed = config.getOrElse("tamesAlwaysNamed", true);

			// Each fallback applies only when the key is absent; a value that is not hex makes
			// parseUnsignedInt throw NumberFormatException out of load, leaving the fields read so
			// far set and the date flags unchanged.
			float[] c = color(config.getOrElse("nameColorMax", "FFFFFFFF"));
			nameMaxR = c[0];
			nameMaxG = c[1];
			nameMaxB = c[2];
			nameMaxA = c[3];
			nameMaxV = c[4];

			c = color(config.getOrElse("nameColorMin", "FFFF0000"));
			nameMinR = c[0];
			nameMinG = c[1];
			nameMinB = c[2];
			nameMinA = c[3];
			nameMinV = c[4];

			c = color(config.getOrElse("plateColorMax", "40000000"));
			plateMaxR = c[0];
			plateMaxG = c[1];
			plateMaxB = c[2];
			plateMaxA = c[3];
			plateMaxV = c[4];

			c = color(config.getOrElse("plateColorMin", "40000000"));
			plateMinR = c[0];
			plateMinG = c[1];
			plateMinB = c[2];
			plateMinA = c[3];
			plateMinV = c[4];
		}

		// Only month and day are compared, so any year matches: 2020-02-14 sets doValentines and
		// clears doAprilFools.
		doValentines = MonthDay.from(today).equals(MonthDay.of(2, 14));
		doAprilFools = MonthDay.from(today).equals(MonthDay.of(4, 1));
	}

	// "AARRGGBB" as {R, G, B, A, V}.
	private static float[] color(String hex)
	{
		// parseUnsignedInt accepts values above 7FFFFFFF: "80102030" becomes a negative int, yet
		// >> 16 & 0xFF still yields 0x10, and >>> 24 yields alpha 128 where >> 24 would give -128.
		int argb = Integer.parseUnsignedInt(hex, 16);
		float r = argb >> 16 & 0xFF;
		float g = argb >> 8 & 0xFF;
		float b = argb & 0xFF;

		return new float[] {r, g, b, argb >>> 24, Util.getVibrancy(r, g, b)};
	}
}
