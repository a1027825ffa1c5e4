// Stand-in for a Bukkit server: loads the plugin from plugin.yml and hands it what one player types.
// Arguments: the Material the player looks at (SIGN when none is given), "deop" for no permissions.
package server;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
{
	public static void main(String[] args) throws Exception
	{
		Properties yml = new Properties();
		// Loads plugin.yml as flat properties, unlike Bukkit's YAML loader, so nested keys such as
		// command names become top-level keys.
		yml.load(Main.class.getResourceAsStream("/plugin.yml"));
		Material type = Material.valueOf(args.length > 0 && !args[0].equals("deop") ? args[0] : "SIGN");
		boolean op = !Arrays.asList(args).contains("deop");
		String[] lines = {"", "", "", ""};
		// one proxy is the player, the block it looks at and that block's sign
		Player player = (Player)Proxy.newProxyInstance(Main.class.getClassLoader(), new Class<?>[] {Player.class, Block.class, Sign.class}, (proxy, method, a) ->
		{
			switch (method.getName())
			{
				case "sendMessage": System.out.println(a[0]); return null;
				case "hasPermission": return op;
				case "getType": return type;
				case "setLine": lines[(Integer)a[0]] = (String)a[1]; return null;
				case "update": System.out.println("Sign: " + String.join(" | ", lines)); return true;
				default: return proxy;
			}
		});
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().replaceFirst("^/", "").split(" ");
			// a command is a key under "commands" that holds no value of its own
			if (!"".equals(yml.getProperty(words[0])) || words[0].equals("commands"))
			{
				System.out.println("Unknown command.");
			}
			else if (!plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length)))
			{
				player.sendMessage(yml.getProperty("usage").replace("<command>", words[0]));
			}
		}
		plugin.onDisable();
	}
}
