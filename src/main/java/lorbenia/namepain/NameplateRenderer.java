/*
 * Draws custom name tags for living entities by handling Forge's nameplate render event.
 * onRenderNameplate filters by entity type, distance, team visibility and config. It then blends
 * the name and plate colours between the config min and max values by a health ratio, and passes
 * the strings to drawNameplate. The two methods share per-call state through static fields, so
 * drawNameplate depends on the matrix stack, buffer, light, height and isStanding being set first.
 * Every living, non-armor-stand event ends denied, so only the plates drawn here appear.
 */
package lorbenia.namepain;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.UUID;

import lorbenia.namepain.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.eventbus.api.Event.Result;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NameplateRenderer
{
	private static MatrixStack matrixStack;
	private static Matrix4f matrix;
	private static IRenderTypeBuffer renderBuffer;
	private static EntityRendererManager renderManager;
	private static FontRenderer fontRenderer;

	private static float strHalfWidth;

	private static LivingEntity entityLE;
	private static ScorePlayerTeam teamLE;
	private static boolean isTamed;

	private static AbstractClientPlayerEntity entityPE;

	private static ClientPlayerEntity entityMe;
	private static UUID uuidMe;
	private static ScorePlayerTeam teamMe;

	private static Scoreboard scoreboard;
	private static ScoreObjective scoreobjective;

	/**
	 * These static fields are overwritten on each event and read by drawNameplate within the same
	 * call. They carry nothing meaningful between calls except the lazily cached renderManager,
	 * fontRenderer, entityMe and uuidMe.
	 */
	private static boolean isStanding = true;
	private static boolean isVisible = true;
	private static boolean canRenderName = false;

	private static int packedLight;

	private static double renderHeight = 0.0D;
	private static double distanceSq = 0.0D;

	/**
	 * Both heart strings are built once, when the class loads, from Config.strHeart.
	 */
	private static String strHeart_ = Config.strHeart + " ";
	private static String str_Heart = " " + Config.strHeart;

	private static float health = 1.0F;
	private static float healthInv = 0.0F;
	private static float strR = 255.0F;
	private static float strG = 255.0F;
	private static float strB = 255.0F;
	private static float strA = 255.0F;
	private static float strScaleV = 255.0F;

	/**
	 * The defaults match the fixed colours used when config colouring is skipped: opaque white,
	 * white with alpha 0x20, and a black plate with alpha 0x40.
	 */
	private static int strRGBA = 0xFFFFFFFF;
	private static int strRGBAFaded = 0x20FFFFFF;

	private static float bgR = 0.0F;
	private static float bgG = 0.0F;
	private static float bgB = 0.0F;
	private static float bgScaleV = 0.0F;

	private static int bgRGBA = 0x40000000;

	@SubscribeEvent
	public static void onRenderNameplate(RenderNameplateEvent event)
	{
		// A DENY set elsewhere is respected, and nothing is drawn.
		if(event.getResult() == Result.DENY)
		{
			return;
		}

		// Item frames, armor stands and non-living entities return without this code drawing
		// anything. Only item frames may be denied, when Config.seeFrameNames is off.
		if(event.getEntity() instanceof ItemFrameEntity)
		{
			if(!Config.seeFrameNames)
			{
				event.setResult(Result.DENY);
			}

			return;
		}
		else if(event.getEntity() instanceof ArmorStandEntity)
		{
			return;
		}
		else if(!(event.getEntity() instanceof LivingEntity))
		{
			return;
		}

		if(renderManager == null)
		{
			renderManager = Minecraft.func_71410_x().func_175598_ae();
		}

		entityLE = (LivingEntity)event.getEntity();

		// The viewer and its UUID are cached, and taken again when the game's player object
		// changes.
		if(entityMe != Minecraft.func_71410_x().field_71439_g)
		{
			entityMe = Minecraft.func_71410_x().field_71439_g;
			uuidMe = ClientPlayerEntity.func_146094_a(entityMe.func_146103_bH());
		}

		isStanding = !entityLE.func_226273_bm_();
		distanceSq = entityMe.func_70068_e(entityLE);

		if(distanceSq < (isStanding ? 4096.0D : 1024.0D)) // < 64 or 32 blocks
		{
			isVisible = !entityLE.func_98034_c(entityMe);
			teamLE = Util.getTeam(entityLE);

			isTamed = entityLE instanceof TameableEntity && ((TameableEntity)entityLE).func_184753_b() != null;

			// A tamed entity with no team of its own borrows the team of the player resolved from
			// its owner UUID.
			if(isTamed && teamLE == null)
			{
				teamLE = Util.getTeam(Util.UUIDToPlayer(entityLE.field_70170_p, ((TameableEntity)entityLE).func_184753_b()));
			}

			if(entityLE != entityMe && teamLE != null)
			{
				teamMe = Util.getTeam(entityMe);

				// With no viewer team, the HIDE_* cases fall back to isVisible. NEVER denies at
				// once and skips the distance-independent DENY below.
				switch(teamLE.func_178770_i())
				{
				case ALWAYS:
					canRenderName = isVisible;
					break;
				case NEVER:
					event.setResult(Result.DENY);
					return;
				case HIDE_FOR_OTHER_TEAMS:
					canRenderName = teamMe == null ? isVisible : teamLE.func_142054_a(teamMe) && (teamLE.func_98297_h() || isVisible);
					break;
				case HIDE_FOR_OWN_TEAM:
					canRenderName = teamMe == null ? isVisible : !teamLE.func_142054_a(teamMe) && isVisible;
					break;
				default:
					canRenderName = true;
					break;
				}

				canRenderName = canRenderName && (Minecraft.func_71382_s() || Config.namesWithoutHUD);
			}
			else
			{
				// The viewer's own name is never drawn. An entity with no team also needs isVisible
				// and a false func_184207_aI.
				canRenderName = (Minecraft.func_71382_s() || Config.namesWithoutHUD) && isVisible && !entityLE.func_184207_aI() && entityLE != entityMe;
			}

			// Players always pass. Other entities need func_145818_k_ plus one of three things:
			// func_174833_aM, being renderManager.field_147941_i, or, with tamesAlwaysNamed on, an
			// owner UUID equal to the viewer's.
			if(canRenderName && (Config.playerClass.isInstance(entityLE) || entityLE.func_145818_k_() && (entityLE.func_174833_aM() || entityLE == renderManager.field_147941_i || Config.tamesAlwaysNamed && isTamed && Util.equalUUIDs(((TameableEntity)entityLE).func_184753_b(), uuidMe))))
			{
				matrixStack = event.getMatrixStack();
				renderBuffer = event.getRenderTypeBuffer();

				if(fontRenderer == null)
				{
					fontRenderer = renderManager.func_78716_a();
				}

				packedLight = event.getPackedLight();
				renderHeight = entityLE.func_213302_cg() + 0.5D;

				// health is a blend weight, and each channel becomes Max*health + Min*(1-health).
				// For example, a ratio of 0.5 with Max 255 and Min 0 gives 127.5.
				health = entityLE.func_110143_aJ() / entityLE.func_110138_aP();
				healthInv = 1.0F - health;

				// NAME
				strR = Config.nameMaxR * health + Config.nameMinR * healthInv;
				strG = Config.nameMaxG * health + Config.nameMinG * healthInv;
				strB = Config.nameMaxB * health + Config.nameMinB * healthInv;
				strA = Config.nameMaxA * health + Config.nameMinA * healthInv;

				// The blended V target is divided by Util.getVibrancy of the blended colour, and
				// each channel is multiplied by the result. Channels are truncated and masked to 8
				// bits, giving 0xRRGGBB with the alpha still zero.
				strScaleV = (Config.nameMaxV * health + Config.nameMinV * healthInv) / Util.getVibrancy(strR, strG, strB);
				strRGBA = (((int)(strR * strScaleV))&0xFF)<<16 | (((int)(strG * strScaleV))&0xFF)<<8 | ((int)(strB * strScaleV))&0xFF;
				// Faded alpha is strA*0.1255, so 255 gives 32 (0x20). Below 32.1 it is held at 4,
				// since 31*0.1255 would truncate to 3.
				strRGBAFaded = (((int)(strA < 32.1F ? 4.1F : strA * 0.1255F))&0xFF)<<24 | strRGBA;
				// Full alpha is floored at 4. For example, strA 2 becomes 4 and strA 200 stays
				// 200.
				strRGBA = (((int)(strA < 4.1F ? 4.1F : strA))&0xFF)<<24 | strRGBA;

				// PLATE
				bgR = Config.plateMaxR * health + Config.plateMinR * healthInv;
				bgG = Config.plateMaxG * health + Config.plateMinG * healthInv;
				bgB = Config.plateMaxB * health + Config.plateMinB * healthInv;

				bgScaleV = (Config.plateMaxV * health + Config.plateMinV * healthInv) / Util.getVibrancy(bgR, bgG, bgB);
				// The plate alpha is blended too, but unlike the name alpha it has no floor.
				bgRGBA = (((int)(Config.plateMaxA * health + Config.plateMinA * healthInv))&0xFF)<<24 | (((int)(bgR * bgScaleV))&0xFF)<<16 | (((int)(bgG * bgScaleV))&0xFF)<<8 | ((int)(bgB * bgScaleV))&0xFF;

				if(entityLE instanceof AbstractClientPlayerEntity)
				{
					entityPE = (AbstractClientPlayerEntity)entityLE;

					// SCORE
					if(distanceSq < 100.0D) // < 10 blocks
					{
						scoreboard = entityPE.field_70170_p.func_96441_U();
						// Only the objective in scoreboard slot 2 is shown, and only for players
						// within the 10-block radius.
						scoreobjective = scoreboard.func_96539_a(2);

						if(scoreobjective != null)
						{
							if(Config.applyToScores)
							{
								drawNameplate(formatScore(entityPE, scoreboard, scoreobjective, Config.stripFormat), strRGBA, strRGBAFaded, bgRGBA);
							}
							else
							{
								drawNameplate(formatScore(entityPE, scoreboard, scoreobjective, false), (isStanding ? 0xFFFFFFFF : 0x20FFFFFF), 0x20FFFFFF, 0x40000000);
							}

							// The score is drawn at the base height, so the name that follows is
							// lifted one line above it.
							renderHeight += 0.25875D;
						}
					}

					if(Config.stripFormat)
					{
						drawNameplate(formatName(entityPE.func_146103_bH().getName()), strRGBA, strRGBAFaded, bgRGBA);
					}
					else
					{
						drawNameplate(formatTeamName(entityPE.func_146103_bH().getName(), teamLE), strRGBA, strRGBAFaded, bgRGBA);
					}
				}
				else if(Config.applyToMobs)
				{
					if(Config.stripFormat)
					{
						drawNameplate(formatName(TextFormatting.func_110646_a(entityLE.func_200201_e().getString())), strRGBA, strRGBAFaded, bgRGBA);
					}
					else
					{
						drawNameplate(formatTeamName(entityLE.func_200201_e().getString(), teamLE), strRGBA, strRGBAFaded, bgRGBA);
					}
				}
				else
				{
					// Without applyToMobs, the event's own content is drawn in the fixed default
					// colours. It is opaque white while standing and faded otherwise.
					drawNameplate(event.getContent(), (isStanding ? 0xFFFFFFFF : 0x20FFFFFF), 0x20FFFFFF, 0x40000000);
				}
			}
		}

		// Denying here stops the default nameplate, whether or not this code drew one.
		event.setResult(Result.DENY);
	}

	private static String formatScore(AbstractClientPlayerEntity player, Scoreboard board, ScoreObjective objective, boolean stripFormat)
	{
		// Both branches produce "<score> <objective display name>". Only the non-stripped branch
		// uses func_150254_d, so formatting codes are kept there.
		if(stripFormat)
		{
			return board.func_96529_a(player.func_146103_bH().getName(), objective).func_96652_c() + " " + objective.func_96678_d().getString();
		}
		else
		{
			return board.func_96529_a(player.func_146103_bH().getName(), objective).func_96652_c() + " " + objective.func_96678_d().func_150254_d();
		}
	}

	private static String formatName(String name)
	{
		// Valentines takes precedence, so at most one decoration is applied.
		if(Config.doValentines)
		{
			name = strHeart_ + name + str_Heart;
		}
		else if(Config.doAprilFools)
		{
			name = TextFormatting.OBFUSCATED + name + TextFormatting.RESET;
		}

		return name;
	}

	private static String formatTeamName(String name, ScorePlayerTeam team)
	{
		if(team == null)
		{
			return formatName(name);
		}
		else
		{
			// The team's func_178775_l prefix goes before the name, and RESET after it, before
			// formatName adds any decoration.
			return formatName(team.func_178775_l().toString() + name + TextFormatting.RESET);
		}
	}

	private static void drawNameplate(String text, int strRGBA, int strRGBAFaded, int bgRGBA)
	{
		// The push here is matched by the pop at the end, so later plates start from the same
		// entity-relative origin. The next plate differs only in the renderHeight offset.
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(0.0D, renderHeight, 0.0D);
		matrixStack.func_227863_a_(renderManager.func_229098_b_());
		// Each font pixel becomes 0.025 units, with X and Y negated.
		matrixStack.func_227862_a_(-0.025F, -0.025F, 0.025F);

		matrix = matrixStack.func_227866_c_().func_227870_a_();
		// Drawing from minus half the text width centres it on the origin. For example, a width of
		// 40 starts at -20.
		strHalfWidth = -fontRenderer.func_78256_a(text) / 2;

		// The first pass draws faded text with the plate colour and passes isStanding. The second
		// pass, run only while standing, redraws at full colour, passing false and 0 where the
		// first pass passed isStanding and bgRGBA.
		fontRenderer.func_228079_a_(text, strHalfWidth, 0.0F, strRGBAFaded, false, matrix, renderBuffer, isStanding, bgRGBA, packedLight);

		if(isStanding)
		{
			fontRenderer.func_228079_a_(text, strHalfWidth, 0.0F, strRGBA, false, matrix, renderBuffer, false, 0, packedLight);
		}

		matrixStack.func_227865_b_();
	}
}
