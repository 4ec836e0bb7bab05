package com.velrinia.DecorHeads;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

import server.Server;

public class DecorHeadsTest {
	private static final File config = new File("plugins/DecorHeads/config.yml");
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// Deleting first means the plug-in starts from bundled defaults only, so no test sees
		// another test's saved file.
		config.delete();
		plugin = Server.load();
	}

	private void assertGives(String permission, String line, String owner, String message) {
		Server.User player = new Server.User(permission);
		Server.dispatch(plugin, player, line);
		// Example: owner Notch must print as [SKULL_ITEM:3 Notch DecorHead], which is the stub
		// ItemStack's type:durability followed by the meta's owner and display name.
		assertEquals(owner == null ? "[]" : "[SKULL_ITEM:3 " + owner + " DecorHead]", Arrays.toString(player.getContents()));
		assertTrue(player.message.contains(message));
	}

	@Test
	public void enableKeepsValuesAndAddsDefaults() throws Exception {
		// The user's creeper.dat overrides the default, so the reload must give Steve's head, and
		// the saved file must keep Steve alongside defaults such as MHF_Zombie.
		Files.write(config.toPath(), "creeper:\n  dat: Steve\n".getBytes());
		plugin = Server.load();
		assertGives("op", "/headload creeper", "Steve", "a Creeper decorhead!");
		String saved = new String(Files.readAllBytes(config.toPath()));
		assertTrue(saved.contains("Steve") && saved.contains("MHF_Zombie"));
	}

	@Test
	public void disableSavesConfig() {
		config.delete();
		plugin.onDisable();
		assertTrue(config.exists());
	}

	@Test
	public void headGivesNamedPlayersHead() {
		assertGives("decorheads.head", "/head Notch", "Notch", "Notch's head!");
	}

	@Test
	public void headloadMatchesKeyInLowerCase() {
		assertGives("op", "/headload CrEePeR", "MHF_Creeper", "a Creeper decorhead!");
	}

	@Test
	public void hintsAndUnknownKeysGiveNothing() {
		assertGives("op", "/head", null, "/head [name]");
		assertGives("op", "/head Notch Jeb", null, "/head [name]");
		assertGives("op", "/headload", null, "/headload [name]");
		assertGives("op", "/headload nobody", null, "not found");
	}

	@Test
	public void permissionsDecideWhoIsServed() {
		assertGives("none", "/head Notch", null, "permission");
		assertGives("none", "/headload creeper", null, "permission");
		assertGives("decorheads.head", "/headload creeper", null, "permission");
		assertGives("op", "/head Notch", "Notch", "Notch");
	}

	@Test
	public void nonPlayerSenderGetsNothing() {
		// The proxy answers true to every call, so the console passes every permission check; the
		// test passes as long as neither command throws.
		CommandSender console = (CommandSender) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CommandSender.class}, (proxy, method, args) -> true);
		Server.dispatch(plugin, console, "/head Notch");
		Server.dispatch(plugin, console, "/headload creeper");
	}
}
