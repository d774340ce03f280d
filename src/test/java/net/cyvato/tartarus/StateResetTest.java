/*
 * Checks that the per-player state the mod keeps during a job is reset afterwards. The echo
 * feeder's scan counter must return to 0 after a feed. The rod's targetted marker must not let a
 * sneaking use reach a target that is out of reach.
 */
package net.cyvato.tartarus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.cyvato.tartarus.network.TartarusModVariables;

class StateResetTest {
	@Test
	void echoFeederFeedsFromALaterSlotAndResetsTheScan() throws Exception {
		// The bread sits only in slot 3, so the feeder must scan past empty slots 0 to 2.
		Console c = new Console("join Ann", "setblock 0 64 2 tartarus:echo_feeder", "item replace block 0 64 2 container.3 with minecraft:bread 2", "Ann: food 10");
		assertTrue(c.run("setblock 1 64 2 minecraft:redstone_block").contains("sound entity.generic.eat at 0 64 2"));
		// One bread is used, 2 down to 1, and Ann rises from 10 to 15.
		assertTrue(c.run("data get block 0 64 2").contains("slots=[3:1 bread]"));
		assertTrue(c.run("data get entity Ann").contains("food=15"));
		// iteration is read straight from the first server player's PlayerVariables capability. It
		// must be back at 0 after the feed.
		assertEquals(0, c.server.m_129783_().m_6907_().get(0).getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).iteration);
	}

	@Test
	void targetFoundAndTargettedResetAroundEachCheck() throws Exception {
		Console c = new Console("join Ann", "join Bob", "give Ann tartarus:control_rod{Metadata:\"k\"}", "item replace entity Bob armor.head with tartarus:control_helmet{Metadata:\"k\"}",
				"Ann: /asset target Bob", "setblock 2 64 2 tartarus:card_reader", "Ann: sneak on");
		// With Bob targeted and paired, diagnose reports his asset ID.
		assertTrue(c.run("Ann: /asset diagnose Bob").contains("Asset ID: Bob"));
		assertTrue(c.run("Ann: use 2 64 2").contains("Bob opened Card Reader"));
		// The sneaking use clears Bob's targetted marker, so a far target is not reached through it.
		c.run("join Cy", "item replace entity Cy armor.head with tartarus:control_helmet{Metadata:\"k\"}", "tp Cy 300 64 0", "Ann: /asset target Cy");
		// Cy is 300 blocks away, so the sneaking use opens nothing for anyone.
		assertFalse(c.run("Ann: use 2 64 2").contains("opened"));
		// Retargeting Bob and then moving him to 30 64 0 also leaves the card reader unopened.
		assertFalse(c.run("Ann: /asset target Bob", "tp Bob 30 64 0", "Ann: use 2 64 2").contains("opened"));
	}
}
