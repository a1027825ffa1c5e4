/*
 * Lets a player with the signedit.edit permission rewrite one line of the sign they are looking
 * at. onCommand checks the sender, argument count, permission, target block type and line number
 * in that order, then blanks args[0] and passes the array to buildString, whose joined text is
 * written to the sign.
 */
package ixlara.signedit;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class SignEdit extends JavaPlugin
{
	public void onEnable() {}

	public void onDisable() {}

	/**
	 * Returns true only when Integer.parseInt accepts s, so text with spaces or a number outside
	 * the int range counts as non-numerical.
	 */
	public boolean checkNumerical(String s)
	{
		try
		{
			Integer.parseInt(s);
			return true;
		}
		catch (Exception ex) {}
		return false;
	}

	public String buildString(String[] list)
	{
		String finalString = "";
		String separator = "";
		for (String temp : list)
		{
			// Skips the line-number slot nulled by the caller, so "/se 2 hi there" joins to "hi
			// there".
			if (temp == null) continue;
			// '&' becomes the color code prefix
			temp = temp.replace("&", "§");
			finalString = finalString + separator + temp;
			separator = " ";
		}
		return finalString;
	}

	/**
	 * A type of 0 prints green text; any other value prints red, which the error replies use.
	 */
	public void sendMessage(Player player, String msg, int type)
	{
		if (type == 0)
		{
			player.sendMessage(ChatColor.GOLD + "[SignEdit] " + ChatColor.GREEN + msg);
		} else
		{
			player.sendMessage(ChatColor.GOLD + "[SignEdit] " + ChatColor.RED + msg);
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if (sender instanceof Player)
		{
			Player player = (Player)sender;
			if (commandLabel.equalsIgnoreCase("se"))
			{
				// With one argument or none there is no text to write, so only the usage line is
				// shown.
				if (args.length <= 1)
				{
					sendMessage(player, "/se <line _number> text goes here", 0);
				} else if (args.length >= 2)
				{
					if (player.hasPermission(new Permission("signedit.edit")))
					{
						Block target = player.getTargetBlock(null, 100);
						if ((target.getType() == Material.SIGN) || (target.getType() == Material.SIGN_POST) || (target.getType() == Material.WALL_SIGN))
						{
							if (checkNumerical(args[0]))
							{
								// Converts the 1-based line the player types to the 0-based index
								// setLine expects: "1" becomes 0, while "5" becomes 4 and is
								// rejected below.
								int line = Integer.parseInt(args[0]) - 1;
								if ((line >= 0) && (line <= 3))
								{
									Sign sign = (Sign)target.getState();
									try
									{
										// drop the line number so only the text is joined
										args[0] = null;
										sign.setLine(line, buildString(args));
										// Without update() the edited state is not written back to
										// the block in the world.
										sign.update();
										sendMessage(player, "Sign text updated!", 0);
									}
									catch (Exception ex)
									{
										sendMessage(player, "Uh oh, something went wrong!", 1);
									}
								}
								else
								{
									sendMessage(player, "Sign number must be between 1 - 4!", 1);
								}
							}
							else
							{
								sendMessage(player, "Sign number has to be numerical!", 1);
							}
						}
						else
						{
							sendMessage(player, "That is not a sign!", 1);
						}
					}
					else
					{
						sendMessage(player, "Insufficent permissions to use this command!", 1);
					}
				}
				// Returning true for every "se" call, even failed ones, keeps Bukkit from also
				// printing the command's usage text.
				return true;
			}
		}
		// Non-player senders and other labels end up here.
		return false;
	}
}
