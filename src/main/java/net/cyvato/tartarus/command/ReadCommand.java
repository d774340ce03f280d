/*
 * Registers an argument-free "read" command that resolves the executing entity, falling back to a
 * Forge fake player when the source has none, and passes only that entity to
 * ReadProcedureProcedure.
 */
package net.cyvato.tartarus.command;

import net.cyvato.tartarus.procedures.ReadProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReadCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("read")

				.executes(arguments -> {

					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();

					if (entity == null) {
						entity = FakePlayerFactory.getMinecraft(world);
					}

					// The context is not passed on here; the entity is the procedure's only input.
					ReadProcedureProcedure.execute(entity);

					return 0;
				}));
	}
}
