// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only three colors here; Bukkit's ChatColor defines every chat color and format code.
	 */
	GOLD('6'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "§" + code;
	}
}
