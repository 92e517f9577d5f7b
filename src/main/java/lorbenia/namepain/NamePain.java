/*
 * The class that Forge constructs: loads the config and registers NameplateRenderer.
 */
package lorbenia.namepain;

import java.nio.file.Paths;
import java.time.LocalDate;

import lorbenia.namepain.config.Config;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("namepain")
public class NamePain
{
	public NamePain()
	{
		Config.load(Paths.get("config", "namepain-client.toml"), LocalDate.now());
		MinecraftForge.EVENT_BUS.register(NameplateRenderer.class);
	}
}
