/*
 * Plays each feature of the mod as typed console lines and checks the printed events or the dumps
 * that data get shows. Most tests start from paired(), then run further lines on the same Console,
 * so each step sees the state the earlier steps left. Results are matched by substring, or exactly
 * after replaceAll strips the echoes of teleport, setblock and gamemode lines.
 */
package net.cyvato.tartarus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** One test a job of the mod, played on the console start as a user types it. */
class JobsTest {
	/** Ann holds a rod and Bob wears its collar (both Metadata "k"); Ann's rod targets Bob. */
	private static Console paired() throws Exception {
		// The rod and the collar share Metadata "k", which is what lets the last line, /asset
		// target, succeed. Other tests change one side to break the pair.
		return new Console("join Ann", "join Bob", "give Ann tartarus:control_rod{Metadata:\"k\"}", "item replace entity Bob armor.head with tartarus:control_helmet{Metadata:\"k\"}",
				"Ann: /asset target Bob");
	}

	@Test
	void assetTargetWritesTheTargetOnThePairedRod() throws Exception {
		// Target is looked for in Ann's dump because she holds the rod that carries it.
		assertTrue(paired().run("data get entity Ann").contains("Target:\"Bob\""));
	}

	@Test
	void assetCommandsRefuseWithoutRodOrWithOtherMetadata() throws Exception {
		Console c = paired();
		// Every /asset subcommand must give the same refusal, so the whole list runs for each of
		// the three broken setups below.
		String[] subs = { "target Bob", "leash Bob 5", "unleash Bob", "diagnose Bob", "terminate Bob" };
		// Bob's collar now carries "x" against the rod's "k", which is the mismatch case.
		c.run("item replace entity Bob armor.head with tartarus:control_helmet{Metadata:\"x\"}");
		// sub is passed as the assertion message, so a failure names the subcommand.
		for (String sub : subs)
			assertTrue(c.run("Ann: /asset " + sub).contains("§cTarget's control collar has invalid metadata, or they do not have a control collar."), sub);
		// A rod without Metadata pairs with no one, not even a player with no collar.
		c.run("item replace entity Ann weapon.mainhand with tartarus:control_rod", "item replace entity Bob armor.head with minecraft:air");
		for (String sub : subs)
			assertTrue(c.run("Ann: /asset " + sub).contains("§cTarget's control collar has invalid metadata, or they do not have a control collar."), sub);
		// With bread in hand, the reply switches to the not-holding message for every subcommand.
		c.run("item replace entity Ann weapon.mainhand with minecraft:bread");
		for (String sub : subs)
			assertTrue(c.run("Ann: /asset " + sub).contains("[Ann] §cYou are not holding a control rod."), sub);
	}

	@Test
	void leashUpTo32BlocksThenUnleash() throws Exception {
		Console c = paired();
		// 32 is accepted as the upper bound and echoed as a double, 32.0.
		assertTrue(c.run("Ann: /asset leash Bob 32").contains("§aElectronic leash set for Bob with length of 32.0 blocks."));
		// The leash is kept in Bob's data as a range, the holder's name and a Leashed flag.
		assertTrue(c.run("data get entity Bob").contains("LeashRange:32.0d,LeashedTo:\"Ann\",Leashed:1b"));
		// 40 is over the 32 limit and is refused.
		assertTrue(c.run("Ann: /asset leash Bob 40").contains("§cTarget's leash cannot be greater than 32 blocks in length."));
		assertTrue(c.run("Ann: /asset unleash Bob").contains("§aTarget's electronic leash has been deactivated."));
		// A second unleash is refused, which shows the first one cleared the Leashed flag.
		assertTrue(c.run("Ann: /asset unleash Bob").contains("§cTarget is not leashed."));
	}

	@Test
	void diagnoseAndTerminateReachTargetsWithin128Blocks() throws Exception {
		Console c = paired();
		// Bob moves to 3 64 4 so the location line and the explosion point can be checked against
		// known numbers.
		c.run("tp Bob 3 64 4");
		// A fresh helmet reports full durability, 220/220.
		assertTrue(c.run("Ann: /asset diagnose Bob").contains("[Ann] §9| §aLocation: 3, 64, 4\n[Ann] §9| §aCollar Durability: 220/220"));
		// Terminate makes a power 4.0 explosion at Bob's position.
		assertTrue(c.run("Ann: /asset terminate Bob").contains("[Ann] §cAsset termination signal sent.\nexplosion at 3.0 64.0 4.0 power 4.0"));
		// At 200 blocks, beyond the 128 in the test's name, terminate prints nothing once the
		// teleport echo is removed.
		assertEquals("", c.run("tp Bob 200 64 0", "Ann: /asset terminate Bob").replaceAll("Teleported.*", "").strip());
	}

	@Test
	void readShowsTheKeycardAndUnlockNeedsAnOpAndACardReader() throws Exception {
		Console c = new Console("join Ann", "give Ann tartarus:redstone_keycard{Metadata:\"door-7\"}", "setblock 5 64 5 tartarus:card_reader");
		// /read replies with the held card's Metadata.
		assertTrue(c.run("Ann: /read").contains("[Ann] door-7"));
		// Before op the command is filtered out for Ann, so she gets Unknown command rather than a
		// refusal.
		assertTrue(c.run("Ann: /unlock 5 64 5").contains("[Ann] Unknown command"));
		c.run("op Ann");
		assertTrue(c.run("Ann: /unlock 5 64 5").contains("§cAdmin mode unlocked."));
		// Unlocking sets AdminMode in the reader's block data.
		assertTrue(c.run("data get block 5 64 5").contains("data={AdminMode:1b}"));
		// 6 64 6 holds no card reader, so the command refuses it.
		assertTrue(c.run("Ann: /unlock 6 64 6").contains("§cInvalid block."));
	}

	@Test
	void rodZapsTheTargetThenCoolsDownAndABlockInFrontStopsIt() throws Exception {
		Console c = paired();
		// The first use plays the sound at 0 64 0 and hurts Bob for 1.0 by lightning.
		assertTrue(c.run("Ann: use").contains("sound entity.wither.break_block at 0 64 0\nBob hurt by lightningBolt for 1.0"));
		assertTrue(c.run("data get entity Bob").contains("health=20.0"));
		// The cooldown trace: the zap above counts as tick 0. A use right away and a use after 19
		// ticks both print nothing.
		assertEquals("", c.run("Ann: use", "tick 19", "Ann: use"));
		// One more tick, 20 in all, and the rod fires again.
		assertTrue(c.run("tick", "Ann: use").contains("Bob hurt"));
		// The cooldown has run out again, so only the stone placed in front of Ann blocks the zap.
		// Only the setblock echo is printed.
		assertEquals("Changed the block at 0 65 3", c.run("tick 20", "setblock 0 65 3 minecraft:stone", "Ann: use"));
		assertEquals("", c.run("tp Bob 20 64 0", "setblock 0 65 3 minecraft:air", "Ann: use").replaceAll("Changed.*|Teleported.*", "").strip());
	}

	@Test
	void sneakingRodUseMakesTheTargetUseTheBlock() throws Exception {
		Console c = paired();
		// Bob stands at 3 64 0, near the feeder at 2 64 2.
		c.run("setblock 2 64 2 tartarus:echo_feeder", "tp Bob 3 64 0");
		// Without sneaking, the use opens the block for Ann herself.
		assertEquals("Ann opened Echo Feeder", c.run("Ann: use 2 64 2"));
		// While Ann sneaks, the same use opens the block for Bob, the rod's target, and Bob's
		// screen draws the feeder texture.
		assertTrue(c.run("Ann: sneak on", "Ann: use 2 64 2", "Bob: screen").contains("Bob opened Echo Feeder\ntexture tartarus:textures/screens/echo_feeder_gui.png"));
	}

	@Test
	void leashedCollarSlowsTheWearerOnlyOutOfRange() throws Exception {
		Console c = paired();
		// The range is 10, and Bob stands exactly 10 blocks away, so the tick that follows prints
		// nothing.
		c.run("Ann: /asset leash Bob 10", "tp Bob 10 64 0");
		assertEquals("", c.run("tick"));
		// At 11 blocks one tick gives Bob 1s of slowness amp 10 and jump_boost amp 252, and rings
		// a bell at his spot.
		assertEquals("Bob effect slowness 1s amp 10\nBob effect jump_boost 1s amp 252\nsound block.note_block.bell at 11 64 0", c.run("tp Bob 11 64 0", "tick").replaceAll("Teleported.*\n", ""));
		// Back at 9 blocks the tick applies nothing.
		assertEquals("", c.run("tp Bob 9 64 0", "tick").replaceAll("Teleported.*", ""));
	}

	@Test
	void enderJammerStopsPearlsNearEitherEndUnlessCreative() throws Exception {
		Console c = new Console("join Ann", "setblock 40 64 0 tartarus:ender_jammer_filled");
		// Landing at 50, 10 blocks from the jammer at 40, cancels the teleport. The fall damage
		// still lands, and the eye-death sound plays at Ann's start.
		assertEquals("Ann hurt by fall for 5.0\nsound entity.ender_eye.death at 0 64 0", c.run("Ann: pearl 50 64 0"));
		// Landing at 60, 20 blocks from the jammer, goes through.
		assertEquals("Ann teleported to 60 64 0\nAnn hurt by fall for 5.0", c.run("Ann: pearl 60 64 0"));
		// From 45 to 0 the pearl is stopped by the start being near the jammer, so the sound plays
		// at 45.
		assertTrue(c.run("tp Ann 45 64 0", "Ann: pearl 0 64 0").contains("Ann hurt by fall for 5.0\nsound entity.ender_eye.death at 45 64 0"));
		// In creative the pearl goes through and no fall damage is printed.
		assertEquals("Ann teleported to 45 64 0", c.run("gamemode creative Ann", "Ann: pearl 45 64 0").replaceAll("Set.*\n", ""));
		// With the unfilled ender_jammer in place the survival pearl goes through. The fall-damage
		// line is removed before the compare, so it may or may not appear.
		assertEquals("Ann teleported to 0 64 0", c.run("setblock 40 64 0 tartarus:ender_jammer", "gamemode survival Ann", "Ann: pearl 0 64 0").replaceAll("(Changed|Set).*\n", "").replace("\nAnn hurt by fall for 5.0", ""));
	}

	@Test
	void echoFeederFeedsTheNearestHungryPlayerOncePerSignal() throws Exception {
		Console c = new Console("join Ann", "join Bob", "tp Bob 4 64 0", "setblock 0 64 2 tartarus:echo_feeder", "item replace block 0 64 2 container.0 with minecraft:honey_bottle 3",
				"item replace block 0 64 2 container.1 with minecraft:golden_apple", "Ann: food 14", "Bob: food 10");
		// The powered block at 1 64 2 triggers the feeder, which plays the drink sound at 0 64 2.
		assertTrue(c.run("setblock 1 64 2 minecraft:redstone_block").contains("sound entity.generic.drink at 0 64 2"));
		assertTrue(c.run("data get entity Ann").contains("food=20 saturation=5.1"));
		// Two honey bottles are used, 3 down to 1: Ann goes from 14 to 20 and Bob from 10 to 16.
		assertTrue(c.run("data get entity Bob").contains("food=16"));
		assertTrue(c.run("data get block 0 64 2").contains("slots=[0:1 honey_bottle, 1:1 golden_apple]"));
		assertFalse(c.run("setblock 1 64 3 minecraft:redstone_block").contains("sound"));
		// Clearing both blocks and powering again feeds Bob, still hungry at 16, with the golden
		// apple's effects, though honey remains in slot 0.
		assertTrue(c.run("setblock 1 64 2 minecraft:air", "setblock 1 64 3 minecraft:air", "setblock 1 64 2 minecraft:redstone_block").contains("Bob effect absorption 120s amp 0\nBob effect regeneration 5s amp 1"));
		assertTrue(c.run("data get block 0 64 2").contains("slots=[0:1 honey_bottle]"));
	}

	@Test
	void guiBlocksOpenTheirScreensAndTheSpeakerSavesItsText() throws Exception {
		Console c = new Console("join Ann", "setblock 0 64 5 tartarus:polished_speaker", "setblock 2 64 5 tartarus:card_reader", "setblock 6 64 3 tartarus:echo_feeder");
		// 112 and 67 come from the fixed 400 by 300 screen and the default 176 by 166 panel: (400
		// - 176) / 2 = 112 and (300 - 166) / 2 = 67.
		assertTrue(c.run("Ann: use 2 64 5", "Ann: screen").contains("Ann opened Card Reader\ntexture tartarus:textures/screens/keycard_reader_gui.png at 112 67"));
		// type adds text to the speaker's edit box, and Save sends it to the block.
		String speaker = c.run("Ann: use 0 64 5", "Ann: type hello", "Ann: click Save", "Ann: screen");
		assertTrue(speaker.contains("texture tartarus:textures/screens/polished_speaker_gui.png at 112 53\nbutton \"Save\"\ntext \"hello\" at 3 16\ntext \"Current Message:\" at 3 8"));
		// A texture file absent from the classpath would print as missing.
		assertFalse(speaker.contains("missing"));
		assertTrue(c.run("data get block 0 64 5").contains("data={text:\"hello\"}"));
		assertEquals("Ann closed the screen", c.run("Ann: key 256"));
		assertEquals("Ann has no screen open", c.run("Ann: screen"));
		// Honey moved from the first hotbar slot (menu index 36) into the feeder's slot 0 through its screen.
		assertTrue(c.run("give Ann minecraft:honey_bottle 2", "Ann: use 6 64 3", "Ann: screen").contains("slot 36 at 8 142: 2 honey_bottle"));
		// Clicking 36 picks up both bottles, clicking 0 puts them in the feeder, and key 256
		// closes the menu before both sides are read.
		String moved = c.run("Ann: click slot 36", "Ann: click slot 0", "Ann: key 256", "data get block 6 64 3", "data get entity Ann");
		assertTrue(moved.contains("slots=[0:2 honey_bottle]") && moved.contains("mainhand=0 air"), moved);
	}
}
