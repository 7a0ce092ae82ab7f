// Stand-in for a Bukkit server: loads the plug-in and drives it from console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager, World, CommandSender {
	static StandInServer server;
	HashMap<String, StandInPlayer> players = new HashMap<String, StandInPlayer>();
	ArrayList<Listener> listeners = new ArrayList<Listener>();
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		StandInServer s = new StandInServer();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			s.line(in.nextLine());
		}
		s.plugin.onDisable();
	}

	public StandInServer() throws Exception {
		server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand());
		}
		plugin.onEnable();
	}

	// handles one console line
	public void line(String line) throws Exception {
		String[] w = line.split(" ");
		if (w[0].equals("kill")) {
			StandInPlayer victim = player(w[1]);
			victim.killer = w.length > 2 ? player(w[2]) : null;
			call(new PlayerDeathEvent(victim));
			victim.health = 20;
			call(new PlayerRespawnEvent(victim));
		} else if (w[0].equals("quit")) {
			players.remove(w[1]);
		} else {
			// typed by the console, or by the player named first
			int at = w[0].startsWith("/") ? 0 : 1;
			String label = w[at].substring(1);
			plugin.getCommand(label).execute(at == 0 ? this : player(w[0]), label, Arrays.copyOfRange(w, at + 1, w.length));
		}
	}

	StandInPlayer player(String name) {
		return players.computeIfAbsent(name, StandInPlayer::new);
	}

	// delivers an event to each @EventHandler method that takes it
	void call(Object event) throws Exception {
		for (Listener listener : listeners) {
			// Only public methods are searched, in no priority order; Bukkit also registers
			// non-public handlers and orders them by priority.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * This only prints and returns an empty strike; no lightning is spawned.
	 */
	public LightningStrike strikeLightning(Location loc) {
		System.out.println("lightning strike at " + loc);
		return new LightningStrike() {
		};
	}

	/**
	 * Always returns true; Bukkit returns false when the explosion is cancelled.
	 */
	public boolean createExplosion(Location loc, float power) {
		System.out.println("explosion of power " + power + " at " + loc);
		return true;
	}

	public void sendMessage(String message) {
		System.out.println("[CONSOLE] " + message);
	}

	public String getName() {
		return "CONSOLE";
	}

	class StandInPlayer implements Player {
		String name;
		Location location = new Location(players.size() * 10, 64, 0);
		double health = 20;
		Player killer;

		StandInPlayer(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public String getName() {
			return name;
		}

		public Player getKiller() {
			return killer;
		}

		public EntityDamageEvent getLastDamageCause() {
			return new EntityDamageEvent(EntityType.PLAYER);
		}

		public Location getLocation() {
			return location;
		}

		public World getWorld() {
			return StandInServer.this;
		}

		public void setFireTicks(int ticks) {
			System.out.println(name + "'s fire ticks: " + ticks);
		}

		/**
		 * Any value is accepted here, including negatives; Bukkit throws when health is below zero
		 * or above the maximum.
		 */
		public void setHealth(double health) {
			this.health = health;
			System.out.println(name + "'s health: " + health);
		}

		/**
		 * This only lowers health, with no damage event and no armour.
		 */
		public void damage(double amount) {
			setHealth(health - amount);
		}
	}
}
