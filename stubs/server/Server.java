// Stand-in for the game server: it loads the plug-in and runs each typed line as a player's command.
package server;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		User player = new User(args);
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			dispatch(plugin, player, input.nextLine());
		}
		plugin.onDisable();
	}

	public static JavaPlugin load() throws Exception {
		String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Splits only on single spaces and ignores the result of onCommand, whereas Bukkit shows the
	 * usage text when it returns false.
	 */
	public static void dispatch(JavaPlugin plugin, CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** A player that is its own inventory; "op" makes it an operator. */
	public static class User extends PlayerInventory implements Player {
		public String message;
		private final List<String> permissions;

		public User(String... permissions) {
			this.permissions = Arrays.asList(permissions);
		}

		@Override
		public void addItem(ItemStack... items) {
			super.addItem(items);
			System.out.println("Given " + Arrays.toString(items));
		}

		@Override
		public void sendMessage(String message) {
			this.message = message;
			System.out.println(message);
		}

		@Override
		public boolean hasPermission(String name) {
			return permissions.contains(name);
		}

		@Override
		public boolean isOp() {
			return permissions.contains("op");
		}

		@Override
		public PlayerInventory getInventory() {
			return this;
		}
	}
}
