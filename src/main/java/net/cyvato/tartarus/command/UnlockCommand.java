/*
 * Registers an "unlock" command taking a block position argument called pos, and runs
 * UnlockProcedureProcedure with the level, the command context and the executing entity, or a
 * Forge fake player when the source has none.
 */
package net.cyvato.tartarus.command;

import net.cyvato.tartarus.procedures.UnlockProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UnlockCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires check with 4 sits on the top-level node, so a source that fails it can
		// neither reach the pos argument nor run the command at all.
		event.getDispatcher()
				.register(Commands.m_82127_("unlock")

						.requires(s -> s.m_6761_(4))
						.then(Commands.m_82129_("pos", BlockPosArgument.m_118239_())

								.executes(arguments -> {

									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();

									if (entity == null) {
										entity = FakePlayerFactory.getMinecraft(world);
									}

									UnlockProcedureProcedure.execute(world, arguments, entity);

									return 0;
								})));
	}
}
