// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
	/**
	 * Bukkit's Player has many more methods; here only target-block lookup exists.
	 */
	Block getTargetBlock(HashSet<Byte> transparent, int maxDistance);
}
