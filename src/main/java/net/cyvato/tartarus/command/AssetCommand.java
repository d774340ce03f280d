/*
 * Registers an "asset" command whose five branches (target, terminate, diagnose, leash, unleash)
 * each take an entity argument called name and pass the command context plus an executing entity
 * to one procedure class. Every branch resolves the source's level and entity the same way,
 * substituting a Forge fake player when the source has no entity. The procedures receive the whole
 * context, so they read the name (and, for leash, range) values themselves.
 */
package net.cyvato.tartarus.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.cyvato.tartarus.procedures.DebugProcedureProcedure;
import net.cyvato.tartarus.procedures.LeashProcedureProcedure;
import net.cyvato.tartarus.procedures.TargetProcedureProcedure;
import net.cyvato.tartarus.procedures.TerminateProcedureProcedure;
import net.cyvato.tartarus.procedures.UnleashProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, this subscriber listens on the Forge event bus, which is where
 * RegisterCommandsEvent is posted.
 */
@Mod.EventBusSubscriber
public class AssetCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("asset")
				.then(Commands.m_82127_("target").then(Commands.m_82129_("name", EntityArgument.m_91466_())

						.executes(arguments -> {

							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();

							// A console or command block source has no entity, so the fake player
							// keeps the procedure from ever being handed null.
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}

							TargetProcedureProcedure.execute(arguments, entity);

							// The result is always 0, whatever the procedure did.
							return 0;
						})))
				.then(Commands.m_82127_("terminate").then(Commands.m_82129_("name", EntityArgument.m_91466_())

						.executes(arguments -> {

							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();

							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}

							// Terminate is the only branch that also passes the level, alongside
							// the context and entity.
							TerminateProcedureProcedure.execute(world, arguments, entity);

							return 0;
						})))
				.then(Commands.m_82127_("diagnose").then(Commands.m_82129_("name", EntityArgument.m_91466_())

						.executes(arguments -> {

							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();

							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}

							// The diagnose branch runs DebugProcedureProcedure.
							DebugProcedureProcedure.execute(arguments, entity);

							return 0;
						})))
				.then(Commands.m_82127_("leash").then(Commands.m_82129_("name", EntityArgument.m_91466_()).then(
						Commands.m_82129_("range", DoubleArgumentType.doubleArg())

								.executes(arguments -> {

									// Only the range node carries executes, so leash runs only
									// when both name and a double range are given; "/asset leash
									// <name>" on its own does not execute.
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();

									if (entity == null) {
										entity = FakePlayerFactory.getMinecraft(world);
									}

									LeashProcedureProcedure.execute(arguments, entity);

									return 0;
								}))))
				.then(Commands.m_82127_("unleash").then(Commands.m_82129_("name", EntityArgument.m_91466_())

						.executes(arguments -> {

							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();

							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}

							UnleashProcedureProcedure.execute(arguments, entity);

							return 0;
						}))));
	}
}
