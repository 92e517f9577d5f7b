/*
 * JUnit tests drive the mod through Main.scene, which posts a nameplate event for one entity and
 * returns the event result followed by one line per string drawn. start runs once to construct the
 * mod, which loads the config and registers the renderer, and to define three teams. reset runs
 * before each test because Config's fields and Main's viewer, HUD flag and scoreboard slot are
 * static, and tests change them.
 */
package lorbenia.namepain;

import static net.minecraft.client.main.Main.scene;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;

import lorbenia.namepain.config.Config;

import net.minecraft.client.main.Main;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class NamePainTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Files.createDirectories(Paths.get("config"));
		new NamePain();
		// Any fifth word turns on seeing invisible teammates; only red has one.
		scene("team red RED HIDE_FOR_OTHER_TEAMS seeinvisible");
		scene("team blue BLUE HIDE_FOR_OWN_TEAM");
		scene("team none GRAY NEVER");
	}

	@Before
	public void reset()
	{
		// June 1 matches neither holiday, so both decorations start off.
		load("config/namepain-client.toml", "2020-06-01");
		scene("viewer Me");
		scene("hud on");
		Main.world.scoreboard.slots[2] = null;
	}

	private static void load(String file, String date)
	{
		Config.load(Paths.get(file), LocalDate.parse(date));
	}

	// Strings drawn for a line, or a near player with these flags.
	private static int drawn(String line)
	{
		// The header line is not counted, and String.split drops trailing empty strings, so "P:
		// DENY\n" gives 0; a line without "/" only adds flags to a player at 20/20 health and x=5.
		return scene(line.contains("/") ? line : "player P 20/20 5 " + line).split("\n").length - 1;
	}

	@Test
	public void startAndPlayerTag()
	{
		assertEquals("P: DENY\n  P x=-3 y=2.300 20FF7F7F bg=40000000 seeThrough\n  P x=-3 y=2.300 FFFF7F7F bg=00000000\n", scene("player P 10/20 5"));
	}

	@Test
	public void settings() throws Exception
	{
		Files.write(Paths.get("other.toml"), "nameColorMax = \"80102030\"\napplyToMobs = false\n".getBytes());
		load("other.toml", "2020-02-14");
		assertTrue(!Config.applyToMobs && Config.applyToScores && Config.doValentines && !Config.doAprilFools);
		assertTrue(scene("player P 20/20 5").endsWith("80102030 bg=00000000\n"));

		// Deleted first, so the load must write the file from the shipped defaults.
		Files.deleteIfExists(Paths.get("new.toml"));
		load("new.toml", "2020-04-01");
		assertTrue(Files.exists(Paths.get("new.toml")));
		assertTrue(!Config.doValentines && Config.doAprilFools);
	}

	@Test
	public void scoreLine()
	{
		scene("objective S");
		assertTrue(scene("player P 10/20 9 score=7").matches("(?s).*7 S x=-9 y=2.300 FFFF7F7F.*P x=-3 y=2.559 FFFF7F7F.*"));
		// The viewer stays at x=0, so this x is the entity's distance; at 10 two strings are
		// drawn.
		assertEquals(2, drawn("player P 10/20 10"));
		Config.applyToScores = false;
		assertTrue(scene("player P 10/20 5").contains("S x=-9 y=2.300 FFFFFFFF"));
	}

	@Test
	public void mobAndPetTags()
	{
		assertTrue(scene("mob P 10/20 5 named").contains("P x=-3 y=2.300 FFFF7F7F"));
		assertEquals("P: DENY\n", scene("mob P 10/20 5 custom"));
		assertEquals(2, drawn("mob P 10/20 5 custom pointed"));
		assertEquals(2, drawn("tame P 10/20 5 custom owner=Me"));
		Config.applyToMobs = false;
		assertTrue(scene("mob P 10/20 5 named").contains("P x=-3 y=2.300 FFFFFFFF"));
	}

	@Test
	public void visibility()
	{
		assertEquals(0, drawn("invisible"));
		assertEquals(0, drawn("ridden"));
		assertEquals("P: DENY\n", scene("player P 20/20 99 team=none"));
		assertEquals(0, drawn("team=red invisible"));
		assertEquals(2, drawn("team=blue"));
		scene("viewer Me team=red");
		assertEquals(2, drawn("team=red invisible"));
		assertEquals(2, drawn("team=blue"));
		scene("viewer Me team=blue");
		assertEquals(0, drawn("team=red"));
		assertEquals(0, drawn("team=blue"));
		scene("player Ow 20/20 99 team=blue");
		assertEquals(0, drawn("tame P 10/20 5 named owner=Ow"));

		assertEquals(0, drawn("player P 20/20 64"));
		assertEquals("P: DENY\n  P x=-3 y=2.300 20FFFFFF bg=40000000\n", scene("player P 20/20 31 sneak"));
		scene("hud off");
		assertEquals(0, drawn(""));
		Config.namesWithoutHUD = true;
		assertEquals(2, drawn(""));

		assertEquals("P: DEFAULT\n", scene("frame P 0/0 2"));
		Config.seeFrameNames = false;
		assertEquals("P: DENY\n", scene("frame P 0/0 2"));
		assertEquals("P: DEFAULT\n", scene("stand P 20/20 2 named"));
	}

	@Test
	public void decorations()
	{
		load("config/namepain-client.toml", "2020-02-14");
		Config.doAprilFools = true;
		assertTrue(scene("player P 20/20 5").contains("\u2764 P \u2764 x=-15"));
		Config.doValentines = false;
		assertTrue(scene("player P 20/20 5 team=red").contains("\u00a7k\u00a7cP\u00a7r\u00a7r x=-3"));
		Config.stripFormat = true;
		assertTrue(scene("mob P 20/20 5 team=red named").contains("\u00a7kP\u00a7r x=-3"));
	}
}
