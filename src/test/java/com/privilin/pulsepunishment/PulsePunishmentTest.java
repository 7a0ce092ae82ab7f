/*
 * Checks the plug-in named in plugin.yml end to end by feeding console lines to a fresh
 * StandInServer and comparing everything printed. Before each test, System.out is pointed at an
 * in-memory buffer, so player messages, health changes and world effects all land in one string.
 * type() clears that buffer before running its lines, so each assertion sees only the output of
 * the lines it passes.
 */
package com.privilin.pulsepunishment;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class PulsePunishmentTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	StandInServer server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer();
	}

	// what the console lines print
	String type(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void deathTellsTheKiller() throws Exception {
		assertEquals("[alice] \u00a7bYou were killed by bob\n[alice] \u00a7aChoose the fate of your killer! Type /punish\n",
				type("kill alice bob"));
		assertEquals("", type("kill carol"));
	}

	@Test
	public void punishOnceEachKind() throws Exception {
		type("kill bob");
		// bob's location is set once when he is first created and never changes, so it is read
		// once for every effect line.
		String at = " at " + Bukkit.getPlayer("bob").getLocation();
		// Each kill line resets bob's health to 20, so slap shows 20 - 3 = 17 and punch 20 - 6 =
		// 14.
		String[][] kinds = { { "fire", "bob's fire ticks: 1000" }, { "lightning", "lightning strike" + at },
				{ "scare", "explosion of power 0.0" + at }, { "explosion", "explosion of power 5.0" + at },
				{ "kill", "bob's health: 0.0" }, { "slap", "bob's health: 17.0" }, { "punch", "bob's health: 14.0" } };
		for (String[] kind : kinds) {
			// The output of these setup lines, including the burn attempt, is discarded; only the
			// /punish below is asserted.
			type("kill bob", "kill alice bob", "alice /punish burn");
			assertEquals(kind[1] + "\n[alice] \u00a7aYour killer has been punished!!!\n", type("alice /punish " + kind[0]));
		}
		// After the last punishment, alice has no kill left to use, so another /punish is refused.
		assertEquals("[alice] You have to be killed to punish someone!\n", type("alice /punish fire"));
	}

	@Test
	public void refusals() throws Exception {
		String refused = "] You have to be killed to punish someone!\n";
		assertEquals("Can't execute from console!\n", type("/punish fire"));
		type("kill alice bob");
		assertEquals("[alice] \u00a7cInvalid args! Try /punish <fire/lightning/scare/explosion/kill/slap/punch>\n",
				type("alice /punish fire now"));
		assertEquals("[carol" + refused, type("carol /punish fire"));
		// Once the killer has quit, the victim's kill no longer counts.
		assertEquals("[alice" + refused, type("quit bob", "alice /punish fire"));
	}
}
