// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public interface CommandSender
{
	void sendMessage(String message);

	/**
	 * Only the Permission overload exists; Bukkit also accepts a permission name string.
	 */
	boolean hasPermission(Permission permission);
}
