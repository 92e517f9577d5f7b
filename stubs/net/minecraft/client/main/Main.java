// Stands in for the game's launcher.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.nio.file.*;
import java.util.*;

import lorbenia.namepain.NamePain;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.scoreboard.*;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.common.MinecraftForge;

public class Main
{
	public static final World world = new World();
	private static final Map<String, ScorePlayerTeam> teams = new HashMap<>();
	private static final ScoreObjective objective = new ScoreObjective();

	/**
	 * Unlike Minecraft's launcher, which parses options and starts the game, this takes a script
	 * path as args[0] and prints each line's scene output.
	 */
	public static void main(String[] args) throws Exception
	{
		// Forge makes the config folder, then constructs the mod.
		Files.createDirectories(Paths.get("config"));
		new NamePain();

		for(String line : Files.readAllLines(Paths.get(args[0])))
		{
			System.out.print(scene(line));
		}
	}

	// Sets up a scene line; for an entity but the viewer, posts its event and returns what it drew.
	public static String scene(String line)
	{
		Minecraft mc = Minecraft.func_71410_x();
		String[] w = line.trim().split(" +");
		Entity entity;

		switch(w[0])
		{
		case "hud":
			Minecraft.hideGUI = w[1].equals("off");
			return "";
		case "team":
			ScorePlayerTeam team = new ScorePlayerTeam();
			team.color = TextFormatting.valueOf(w[2]);
			team.visible = ScorePlayerTeam.Visible.valueOf(w[3]);
			team.seeFriendlyInvisibles = w.length > 4;
			teams.put(w[1], team);
			return "";
		case "objective":
			objective.displayName = () -> line.trim().substring(10);
			world.scoreboard.slots[2] = objective;
			return "";
		case "viewer":
			// A new player object each time, as after a respawn.
			entity = mc.field_71439_g = new ClientPlayerEntity();
			break;
		case "player":
			entity = new AbstractClientPlayerEntity();
			break;
		case "mob":
			entity = new LivingEntity();
			break;
		case "tame":
			entity = new TameableEntity();
			break;
		case "stand":
			entity = new ArmorStandEntity();
			break;
		case "frame":
			entity = new ItemFrameEntity();
			break;
		default:
			return "";
		}

		Map<String, String> flags = new HashMap<>();

		for(String flag : w)
		{
			flags.put(flag.replaceAll("=.*", ""), flag.replaceAll(".*=", ""));
		}

		entity.field_70170_p = world;
		entity.name = () -> w[1];
		entity.team = teams.get(flags.get("team"));
		entity.customName = flags.containsKey("named") || flags.containsKey("custom");
		entity.customNameVisible = flags.containsKey("named");
		entity.sneaking = flags.containsKey("sneak");
		entity.invisible = flags.containsKey("invisible");
		entity.ridden = flags.containsKey("ridden");
		world.scoreboard.func_96529_a(w[1], objective).points = Integer.parseInt(flags.getOrDefault("score", "0"));

		if(flags.containsKey("pointed"))
		{
			mc.renderManager.field_147941_i = entity;
		}

		if(flags.containsKey("owner"))
		{
			((TameableEntity)entity).ownerId = UUID.nameUUIDFromBytes(flags.get("owner").getBytes());
		}

		if(entity instanceof AbstractClientPlayerEntity)
		{
			((AbstractClientPlayerEntity)entity).profile = new GameProfile(UUID.nameUUIDFromBytes(w[1].getBytes()), w[1]);
			world.players.add((AbstractClientPlayerEntity)entity);
		}

		if(entity == mc.field_71439_g)
		{
			return "";
		}

		if(entity instanceof LivingEntity)
		{
			((LivingEntity)entity).health = Float.parseFloat(w[2].split("/")[0]);
			((LivingEntity)entity).maxHealth = Float.parseFloat(w[2].split("/")[1]);
		}

		entity.x = Double.parseDouble(w[3]);

		// Passes a null render buffer and a fixed light value, where the game supplies its own for
		// each entity.
		RenderNameplateEvent event = new RenderNameplateEvent(entity, entity.func_200201_e().func_150254_d(), new MatrixStack(), null, 15728880);
		MinecraftForge.EVENT_BUS.post(event);
		String printed = w[1] + ": " + event.getResult() + "\n" + mc.renderManager.fontRenderer.drawn;
		mc.renderManager.fontRenderer.drawn.setLength(0);
		return printed;
	}
}
