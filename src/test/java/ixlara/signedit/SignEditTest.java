/*
 * Runs server.Main with typed lines as stdin and stdout captured, then compares the resulting chat
 * and sign transcript against expected text.
 */
package ixlara.signedit;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class SignEditTest
{
	String run(String typed, String... args) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.Main.main(args);
		// Drops the gold prefix wherever it appears, leaving bare message bodies.
		return out.toString("UTF-8").replace("§6[SignEdit] ", "");
	}

	@Test
	public void editsTheSignLine() throws Exception
	{
		assertEquals("Sign:  | §ahi there |  | \n§aSign text updated!\nSign: top | §ahi there |  | \n§aSign text updated!\n", run("/se 2 &ahi there\n/se 1 top\n", "WALL_SIGN"));
	}

	@Test
	public void hintsAndRefuses() throws Exception
	{
		assertEquals("§a/se <line _number> text goes here\n§cSign number has to be numerical!\n§cSign number must be between 1 - 4!\n", run("/se 2\n/se two hi\n/se 5 hi\n"));
		assertEquals("§cThat is not a sign!\n", run("/se 1 hi\n", "AIR"));
		// "deop" denies permission while the block type stays the default SIGN.
		assertEquals("§cInsufficent permissions to use this command!\n", run("/se 1 hi\n", "deop"));
	}
}
