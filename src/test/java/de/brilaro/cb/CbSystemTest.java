/*
 * End-to-end tests of the plugin: each test builds a list of input lines, runs StandInServer.main
 * on them through run, and checks the text that comes out. A line is either a server action (join
 * with permissions, hurt, hold, move, look) or a sender's name followed by a command or chat text,
 * and each message a sender gets is printed after its name in brackets. The plugins folder is
 * deleted before each test, so each test starts with no saved configuration, while two runs inside
 * one test share it. Expected texts hold the colour codes after translation, so changing a message
 * in the configuration means changing it here too.
 */
package de.brilaro.cb;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test feeds the stand-in server lines, as the README's start does, and reads what it prints. */
class CbSystemTest {

	/**
	 * The configured prefix after & codes are translated, with the single space that commands put
	 * between prefix and message.
	 */
	private static final String PREFIX = "§8[§6CbSystem§8] ";
	/**
	 * Eighteen command labels; tests that run all of them expect one reply per label, so the
	 * counts follow the length of this array.
	 */
	private static final String[] COMMANDS = { "heal", "feed", "setwarp", "warp", "setspawn", "spawn", "gm", "tpo",
			"msg", "tpohere", "sign", "unsign", "fly", "broadcast", "sudo", "enderchest", "teamchat", "chatclear" };

	@BeforeEach
	void startWithoutPluginsFolder() throws Exception {
		// Files.walk lists a folder before its contents; reverse order deletes the files first,
		// because File.delete does nothing to a folder that is not empty.
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> paths = Files.walk(Path.of("plugins"))) {
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	/**
	 * Joins the lines with newlines as standard input and captures standard output in UTF-8, so
	 * the server reads every line and then stops at end of input. The finally block puts the real
	 * streams back even when the server throws, so later tests and JUnit print normally again.
	 */
	private static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			StandInServer.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(UTF_8);
	}

	/**
	 * Only whole lines that end with the text count, so a reply with extra trailing text is not
	 * counted.
	 */
	private static int count(String printed, String ending) {
		return (int) printed.lines().filter(line -> line.endsWith(ending)).count();
	}

	private static String[] everyCommand(String sender) {
		return Stream.of(COMMANDS).map(label -> sender + " /" + label).toArray(String[]::new);
	}

	@Test
	void startWritesConfigAndRegistersEveryCommandForPlayersOnly() throws Exception {
		// Each label is sent by the console, for example "console /heal".
		String printed = run(everyCommand("console"));
		// The load message has to be the very first output, before any command reply.
		assertTrue(printed.startsWith("[console] " + PREFIX + "§aDas Plugin wurde geladen!"), printed);
		assertTrue(new File("plugins/CbSystem/config.yml").isFile());
		assertEquals(COMMANDS.length, count(printed, "§cDas kann nur ein Spieler!"), printed);
	}

	@Test
	void healHealsSelfOrOther() throws Exception {
		// hurt sets health to 1 and food to 0, so health 20.0 and food 20 after /heal show that
		// heal refills both; Bob has no permission because only the sender needs cb.heal.
		String printed = run("join Alex cb.heal", "join Bob", "hurt Alex", "hurt Bob", "Alex /heal", "look Alex",
				"Alex /heal Bob", "look Bob");
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDu wurdest geheilt!"), printed);
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDer Spieler wurde geheilt!"), printed);
		assertTrue(printed.contains("[Bob] " + PREFIX + "§aDu wurdest geheilt!"), printed);
		assertTrue(printed.contains("Alex: world 0.0 64.0 0.0 0.0 0.0, health 20.0, food 20,"), printed);
		assertTrue(printed.contains("Bob: world 0.0 64.0 0.0 0.0 0.0, health 20.0, food 20,"), printed);
	}

	@Test
	void feedFillsOnlyFood() throws Exception {
		String printed = run("join Alex cb.feed", "join Bob", "hurt Alex", "hurt Bob", "Alex /feed", "look Alex",
				"Alex /feed Bob", "look Bob");
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDu wurdest gefuettert!"), printed);
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDer Spieler wurde gefuettert!"), printed);
		// Health stays at 1.0 from hurt, so feed must fill food and leave health alone.
		assertTrue(printed.contains("Alex: world 0.0 64.0 0.0 0.0 0.0, health 1.0, food 20,"), printed);
		assertTrue(printed.contains("Bob: world 0.0 64.0 0.0 0.0 0.0, health 1.0, food 20,"), printed);
	}

	@Test
	void flyToggles() throws Exception {
		String printed = run("join Alex cb.fly", "join Bob", "Alex /fly", "look Alex", "Alex /fly", "look Alex",
				"Alex /fly Bob", "look Bob");
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDu kannst nun fliegen!"), printed);
		assertTrue(printed.contains("[Alex] " + PREFIX + "§cDu kannst nun nicht mehr fliegen!"), printed);
		// Alex toggles twice and ends without flight, while Bob, toggled once by Alex, ends with
		// allow-flight and flying both true.
		assertTrue(printed.contains("Alex: world 0.0 64.0 0.0 0.0 0.0, health 20.0, food 20, SURVIVAL, allow-flight false, flying false,"), printed);
		assertTrue(printed.contains("Bob: world 0.0 64.0 0.0 0.0 0.0, health 20.0, food 20, SURVIVAL, allow-flight true, flying true,"), printed);
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDer Spieler kann nun fliegen!"), printed);
	}

	@Test
	void gmSetsEachMode() throws Exception {
		String printed = run("join Alex cb.gm.0 cb.gm.1 cb.gm.2 cb.gm.3", "Alex /gm 1", "look Alex", "Alex /gm 2",
				"look Alex", "Alex /gm 3", "look Alex", "Alex /gm 0", "look Alex");
		assertEquals(4, count(printed, "[Alex] " + PREFIX + "§aDein Spielmodus wurde geaendert!"), printed);
		// In dotall mode the regex needs the four modes in this order, which ties /gm 1, 2, 3 and
		// 0 to CREATIVE, ADVENTURE, SPECTATOR and SURVIVAL.
		assertTrue(printed.matches("(?s).*CREATIVE.*ADVENTURE.*SPECTATOR.*SURVIVAL.*"), printed);
	}

	@Test
	void setwarpStoresAndWarpTeleports() throws Exception {
		String printed = run("join Alex cb.setwarp cb.warp", "Alex /warp home", "move Alex 10 70 -5",
				"Alex /setwarp home", "move Alex 0 64 0", "Alex /warp home", "look Alex");
		// A /warp to a name that was never set must answer that it does not exist and must not
		// teleport; the count of 1 below checks that.
		assertTrue(printed.contains("[Alex] " + PREFIX + "§cDieser Warp existiert nicht!"), printed);
		// The setwarp reply is expected without the prefix.
		assertTrue(printed.contains("[Alex] §aDer Warp wurde gesetzt!"), printed);
		assertEquals(1, count(printed, "[Alex] " + PREFIX + "§aDu wurdest teleportiert!"), printed);
		assertTrue(printed.contains("Alex: world 10.0 70.0 -5.0 0.0 0.0,"), printed);
	}

	@Test
	void warpIsKeptOverRestart() throws Exception {
		run("join Alex cb.setwarp", "move Alex 10 70 -5", "Alex /setwarp home");
		// The second run clears players and worlds and loads the plugin anew, so the warp at 10 70
		// -5 can only come from the config file written in the first run.
		String printed = run("join Alex cb.warp", "Alex /warp home", "look Alex");
		assertTrue(printed.contains("Alex: world 10.0 70.0 -5.0 0.0 0.0,"), printed);
	}

	@Test
	void spawnBringsBackToWhereItWasSet() throws Exception {
		String printed = run("join Alex cb.setspawn cb.spawn", "Alex /spawn", "move Alex 3 65 7", "Alex /setspawn",
				"move Alex 100 80 100", "Alex /spawn", "look Alex");
		// Before /setspawn the spawn reply says it was not set; afterwards /spawn moves Alex from
		// 100 80 100 back to 3 65 7.
		assertTrue(printed.contains("[Alex] " + PREFIX + "§cDer Spawn wurde noch nicht gesetzt!"), printed);
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDer Spawn wurde gesetzt!"), printed);
		assertEquals(1, count(printed, "[Alex] " + PREFIX + "§aDu wurdest teleportiert!"), printed);
		assertTrue(printed.contains("Alex: world 3.0 65.0 7.0 0.0 0.0,"), printed);
	}

	@Test
	void tpoTeleportsSelfOrFirstToSecond() throws Exception {
		String printed = run("join Alex cb.tpo", "join Bob", "join Carl", "move Bob 1 2 3", "move Carl 4 5 6",
				"Alex /tpo Bob", "Alex /tpo Bob Carl", "look Alex", "look Bob");
		// One name moves the sender to that player (Alex to Bob at 1 2 3); two names move the
		// first to the second (Bob to Carl at 4 5 6), and Alex stays where he was.
		assertTrue(printed.contains("Alex: world 1.0 2.0 3.0 0.0 0.0,"), printed);
		assertTrue(printed.contains("Bob: world 4.0 5.0 6.0 0.0 0.0,"), printed);
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDer Spieler wurde teleportiert!"), printed);
	}

	@Test
	void tpohereBringsPlayerToSelf() throws Exception {
		String printed = run("join Alex cb.tpohere", "join Bob", "move Alex 1 2 3", "Alex /tpohere Bob", "look Bob");
		assertTrue(printed.contains("Bob: world 1.0 2.0 3.0 0.0 0.0,"), printed);
		// The player who is fetched, not the sender, gets the teleport message.
		assertTrue(printed.contains("[Bob] " + PREFIX + "§aDu wurdest teleportiert!"), printed);
	}

	@Test
	void msgShowsToBoth() throws Exception {
		String printed = run("join Alex cb.msg", "join Bob", "Alex /msg Bob Hallo du");
		// Each word of the message is followed by a space, so "Hallo du" shows as "Hallo du ";
		// each side sees "mir" in its own place.
		assertTrue(printed.contains("[Alex] §6[§cmir §6-> §cBob§6] §fHallo du "), printed);
		assertTrue(printed.contains("[Bob] §6[§cAlex §6-> §cmir§6] §fHallo du "), printed);
	}

	@Test
	void broadcastReachesEveryone() throws Exception {
		String printed = run("join Alex cb.broadcast", "join Bob", "Alex /broadcast Hallo alle");
		for (String who : new String[] { "Alex", "Bob", "console" }) {
			// The console must get the broadcast too, not only the online players.
			assertTrue(printed.contains("[" + who + "] §8[§4Broadcast§8] §e§l Hallo alle "), printed);
		}
	}

	@Test
	void teamchatReachesOnlyReaders() throws Exception {
		String printed = run("join Alex cb.teamchat.write", "join Bob cb.teamchat.read", "join Carl",
				"Alex /teamchat Hallo Team");
		// Only holders of cb.teamchat.read get it; the writer Alex lacks that permission and must
		// not see his own line.
		assertTrue(printed.contains("[Bob] §8[§bTeamChat§8] §6Alex §e Hallo Team "), printed);
		assertFalse(printed.contains("[Alex] §8[§bTeamChat"), printed);
		assertFalse(printed.contains("[Carl] §8[§bTeamChat"), printed);
	}

	@Test
	void chatclearSendsBlankLinesThenWho() throws Exception {
		String printed = run("join Alex cb.chatclear", "join Bob", "Alex /chatclear");
		// Bob must get exactly 201 messages that are a single space, and the notice naming Alex
		// must be the last two lines, first to Bob, then to the console.
		assertEquals(201, count(printed, "[Bob]  "), printed);
		assertTrue(printed.endsWith("[Bob] §e§lDer Chat wurde von §6§lAlex §e§lgeleert!" + System.lineSeparator()
				+ "[console] §e§lDer Chat wurde von §6§lAlex §e§lgeleert!" + System.lineSeparator()), printed);
	}

	@Test
	void signSetsLore() throws Exception {
		String printed = run("join Alex cb.sign", "hold Alex STONE", "Alex /sign Mein Stein", "look Alex");
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDas Item wurde signiert!"), printed);
		// The lore list prints as four entries: a space, the text with a space on each side, a
		// space, then the signer line.
		assertTrue(printed.contains("hand STONE lore=[ ,  Mein Stein ,  , §csigniert von §6Alex],"), printed);
	}

	@Test
	void unsignRemovesLore() throws Exception {
		String printed = run("join Alex cb.sign cb.unsign", "hold Alex STONE", "Alex /sign Mein Stein", "Alex /unsign",
				"look Alex", "Alex /unsign");
		assertTrue(printed.contains("[Alex] " + PREFIX + "§aDie Signierung wurde geloescht!"), printed);
		// After unsign the meta stays, but its lore is null, which prints as lore=null; a second
		// /unsign then answers that the item is not signed.
		assertTrue(printed.contains("hand STONE lore=null,"), printed);
		assertTrue(printed.contains("[Alex] " + PREFIX + "§cDieses Item ist nicht signiert!"), printed);
	}

	@Test
	void enderchestOpensOwnOrOther() throws Exception {
		String printed = run("join Alex cb.enderchest.own cb.enderchest.other", "join Bob", "Alex /enderchest",
				"look Alex", "Alex /enderchest Bob", "look Alex");
		// look prints the inventory the player has open, shown by its title.
		assertTrue(printed.contains("open Alex's ender chest,"), printed);
		assertTrue(printed.contains("open Bob's ender chest,"), printed);
	}

	@Test
	void sudoMakesTargetRunCommand() throws Exception {
		String printed = run("join Bob cb.sudo", "join Alex cb.heal", "hurt Alex", "Bob /sudo Alex heal", "look Alex");
		// Bob has only cb.sudo and Alex only cb.heal, so Alex being healed shows that the command
		// runs as Alex.
		assertTrue(printed.contains("Alex: world 0.0 64.0 0.0 0.0 0.0, health 20.0, food 20,"), printed);
		assertTrue(printed.contains("[Bob] " + PREFIX + "§aDer Befehl wurde ausgefuehrt!"), printed);
	}

	@Test
	void joinGreetsAndShowsSidebar() throws Exception {
		String printed = run("join Alex", "look Alex");
		assertTrue(printed.contains("[Alex] §8§m-----------------------------\n[Alex] §6Willkommen auf dem Server!\n"
				+ "[Alex] §7Hilfe bekommst du von unserem Team.\n[Alex] §7Viel Spass beim Spielen!\n"
				+ "[Alex] §8§m-----------------------------\n".replace("\n", System.lineSeparator())), printed);
		// The sidebar prints its title, then its entries from highest to lowest score, each after
		// " | ".
		assertTrue(printed.contains("sidebar §6§lCbSystem | §7 | §7Dein Rang: | §aSpieler | §8 | §7Server: | §eLobby"
				+ " | §9 | §7Viel Spass! | §6§m----------"), printed);
	}

	@Test
	void chatGetsRankPrefixAndPercentAsWord() throws Exception {
		String printed = run("join Alex Rang.Owner", "join Bob", "Alex Das sind 100%");
		// The Rang.Owner permission gives the coloured rank prefix, and % in the message is
		// replaced by the word Prozent.
		assertTrue(printed.contains("[Bob] §4Owner §8| §7Alex >> Das sind 100Prozent"), printed);
	}

	@Test
	void chatTakesFirstRankInOrderAndPlainFormatWithoutRank() throws Exception {
		String printed = run("join Alex Rang.Spieler Rang.Administrator", "join Bob", "Alex hi", "Bob 50%");
		// Alex holds both Spieler and Administrator but shows as Admin, so Administrator is
		// checked before Spieler; Bob has no Rang permission and keeps the default format and his
		// % unchanged.
		assertTrue(printed.contains("[Bob] §cAdmin §8| §7Alex >> hi"), printed);
		assertTrue(printed.contains("[Alex] <Bob> 50%"), printed);
	}

	@Test
	void withoutPermissionEveryCommandRefuses() throws Exception {
		String printed = run(Stream.concat(Stream.of("join Alex cb.enderchest.own", "join Bob", "Alex /enderchest Bob",
				"Bob /gm 1"), Stream.of(everyCommand("Bob"))).toArray(String[]::new));
		// Alex lacks cb.enderchest.other, Bob has no permission at all, and the total of refusals
		// for these lines must be 19.
		assertEquals(19, count(printed, "Dazu hast du keine Rechte!"), printed);
	}

	@Test
	void wrongArgumentsAreAnswered() throws Exception {
		String printed = run("join Alex cb.heal cb.feed cb.fly cb.gm.1 cb.setwarp cb.warp cb.setspawn cb.spawn cb.tpo "
				+ "cb.tpohere cb.enderchest.own cb.sudo", "Alex /heal a b", "Alex /feed a b", "Alex /fly a b", "Alex /gm",
				"Alex /gm 5", "Alex /setwarp", "Alex /warp", "Alex /setspawn x", "Alex /spawn x", "Alex /tpo",
				"Alex /tpohere", "Alex /enderchest a b", "Alex /sudo");
		// Thirteen wrong command lines, each of which must get exactly one line with a usage text.
		assertEquals(13, printed.lines().filter(line -> line.contains("§cBenutze: /")).count(), printed);
	}

	@Test
	void targetNotOnlineIsAnswered() throws Exception {
		String printed = run("join Alex cb.heal cb.feed cb.fly cb.tpo cb.tpohere cb.msg cb.enderchest.own "
				+ "cb.enderchest.other cb.sudo", "Alex /heal Nobody", "Alex /feed Nobody", "Alex /fly Nobody",
				"Alex /tpo Nobody", "Alex /tpo Alex Nobody", "Alex /tpohere Nobody", "Alex /msg Nobody hi",
				"Alex /enderchest Nobody", "Alex /sudo Nobody heal");
		// Nine lines naming a player who is not online, including "Nobody" as the second name of
		// /tpo, each with one reply.
		assertEquals(9, count(printed, PREFIX + "§cDieser Spieler ist nicht online!"), printed);
	}

	@Test
	void signAndUnsignNeedAnItemInHand() throws Exception {
		String printed = run("join Alex cb.sign cb.unsign", "Alex /sign Mein Stein", "Alex /unsign", "look Alex");
		assertEquals(2, count(printed, PREFIX + "§cDu hast kein Item in der Hand!"), printed);
		// With nothing held the hand shows AIR, and both sign and unsign answer that there is no
		// item.
		assertTrue(printed.contains("hand AIR,"), printed);
	}
}
