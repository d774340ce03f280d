/*
 * Runs a one-shot feeding pass for the block at (x, y, z) while its block entity's persistent
 * boolean "powered" is still false. It first sets that flag, then, for every Player within 8
 * blocks, nearest first, walks the block's item-handler slots 0 to 8 looking for the first stack
 * it can hand over. Each player's iteration value in TartarusModVariables is the shared slot
 * cursor. It goes up by one on every rejected slot, is read back on the next pass, and is reset to
 * 0 once that player's scan ends. An accepted stack raises the player's m_36324_() values, may
 * apply mob effects, plays an eat or drink sound and loses one item.
 */
package net.cyvato.tartarus.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import net.cyvato.tartarus.network.TartarusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point; every helper is an anonymous Object created inline
 * and called once at the spot where it is declared.
 */
public class EchoFeederRedstoneOnProcedure {
	/**
	 * Each step rebuilds a BlockPos from the same x, y, z, so every read, write and sound uses one
	 * block position. Nothing is cached between steps, so each test below re-reads the live
	 * inventory.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The inline getValue reads the boolean tag from the block entity's persistent data and
		// yields false when there is no block entity, so a block without one is treated as
		// unpowered and the whole body still runs.
		if (!new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128471_(tag);
				return false;
			}
		}.getValue(world, new BlockPos(x, y, z), "powered")) {
			// The flag is written only when m_5776_() is false, and m_7260_ is then given the same
			// BlockState as old and new with flag 3. A later call sees "powered" true and skips
			// everything. Where m_5776_() is true the flag is not written here, so on that side
			// the body repeats on every call while the flag still reads false.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("powered", true);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			{
				// The search box is the zero-size box at the raw coordinates grown by 8.0 in every
				// direction, a cube 16 blocks wide whose centre is exactly (x, y, z) with no
				// half-block offset.
				Vec3 _center = new Vec3(x, y, z);
				// The predicate accepts every entity, and the list is sorted ascending by m_20238_
				// from the centre. The nearest player therefore gets first pick of the slots and
				// can use up a stack before a farther player is checked.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Non-player entities are ignored; each player gets a scan of its own that
					// starts from its stored iteration value.
					if (entityiterator instanceof Player) {
						// the player's "iteration" variable is the feeder slot currently being checked
						for (int index0 = 0; index0 < 9; index0++) {
							// Up to nine passes are made, but index0 is never read: the slot
							// inspected is the player's iteration value truncated to int, so a
							// pass reaches slot n only after n earlier passes have each added 1.
							// If the player lacks the capability, orElse supplies a fresh
							// PlayerVariables on every read and ifPresent never writes, so all
							// nine passes read the same slot.
							if (new Object() {
								public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
									// getAmount returns the m_41613_ value of the slot's stack, or
									// 0 when there is no block entity or no item-handler
									// capability. A 0 therefore covers both an empty slot and a
									// block with no inventory, and either way the cursor moves on.
									AtomicInteger _retval = new AtomicInteger(0);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(slotid).m_41613_());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), (int) ((entityiterator
									.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)) == 0) {
								{
									// Rejected slot: iteration is raised by 1 and
									// syncPlayerVariables is called on the player right after the
									// write. Example: iteration 2 with an m_41613_ of 0 in slot 2
									// becomes 3, and the next pass reads slot 3.
									double _setval = ((entityiterator
											.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 1);
									entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.iteration = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((new Object() {
								// Each getItemStack helper returns an m_41777_ copy of the slot's
								// stack, or ItemStack.f_41583_ when the block entity or handler is
								// missing. Reading it leaves the inventory untouched, and the slot
								// is read again for every test below.
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(slotid).m_41777_());
										});
									return _retval.get();
								}
							}.getItemStack(world, new BlockPos(x, y, z),
									(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_().m_41472_()
									? new Object() {
										// The value compared with 0 is the stack's
										// m_41473_().m_38744_() when the item's m_41472_() is
										// true, and 0 otherwise. Only items passing m_41472_ with
										// a positive m_38744_ take this branch; any other item
										// falls through to the Items.f_42502_ test.
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_().m_41473_()
													.m_38744_()
									: 0) > 0) {
								// Acceptance limit: the player's current m_38702_() plus the
								// stack's m_38744_ must be at most 20. Example: 15 plus 5 gives 20
								// and is accepted, while 16 plus 5 gives 21, so the slot is
								// rejected and the cursor advances to try a later slot.
								if ((((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)
										+ ((new Object() {
											public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												BlockEntity _ent = world.m_7702_(pos);
												if (_ent != null)
													_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
														_retval.set(capability.getStackInSlot(slotid).m_41777_());
													});
												return _retval.get();
											}
										}.getItemStack(world, new BlockPos(x, y, z),
												(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_().m_41472_() ? new Object() {
															public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
																AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
																BlockEntity _ent = world.m_7702_(pos);
																if (_ent != null)
																	_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
																		_retval.set(capability.getStackInSlot(slotid).m_41777_());
																	});
																return _retval.get();
															}
														}.getItemStack(world, new BlockPos(x, y, z),
																(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_().m_41473_()
																		.m_38744_()
														: 0)))) <= 20) {
									// The chain below compares the stack's item by identity with
									// fixed Items constants, so at most one branch runs. An
									// accepted item matching none of them gets no effect but still
									// has its values added and is still consumed below.
									if ((new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_() == Items.f_42436_)) {
										// Effect durations are in ticks and amplifiers count from
										// 0, so 2400 with amplifier 0 is two minutes at the first
										// level, and 100 with amplifier 1 is five seconds at the
										// second level.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 0));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
									} else if ((new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_() == Items.f_42437_)) {
										// This item applies four effects, two of them lasting 6000
										// ticks. Each m_7292_ call is guarded on its own by
										// instanceof LivingEntity, which a Player always passes.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 3));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 6000, 0));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 6000, 0));
									} else if ((new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_() == Items.f_42591_)) {
										// Adds a single short effect of 100 ticks at amplifier 0.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
									} else if ((new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_() == Items.f_42787_)) {
										// Instead of adding an effect, this branch calls m_21195_
										// with MobEffects.f_19614_, the same effect that the
										// Items.f_42591_ and Items.f_42529_ branches add.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21195_(MobEffects.f_19614_);
									} else if ((new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_() == Items.f_42529_)) {
										// Three effects at once; amplifiers 1 and 2 mean the
										// second and third levels.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 1200, 1));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 300, 2));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 0));
									} else if ((new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_() == Items.f_42581_)) {
										// Math.random() is uniform in [0, 1), so this effect is
										// applied with probability 0.3. The Items.f_42583_ branch
										// below uses the same test with 0.8, giving an 80 percent
										// chance.
										if (Math.random() < 0.3) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0));
										}
									} else if ((new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_() == Items.f_42583_)) {
										// Same MobEffects.f_19612_ effect and 600-tick duration as
										// the branch above, only with the higher 0.8 chance.
										if (Math.random() < 0.8) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0));
										}
									}
									// The sound depends on tag membership, not on which item
									// branch ran. Stacks in the item tag tartarus:drinks play
									// entity.generic.drink and all others play entity.generic.eat,
									// both at volume 1 and pitch 1 in SoundSource.BLOCKS.
									if ((new Object() {
										public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											BlockEntity _ent = world.m_7702_(pos);
											if (_ent != null)
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(slotid).m_41777_());
												});
											return _retval.get();
										}
									}.getItemStack(world, new BlockPos(x, y, z),
											(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_204117_(ItemTags.create(new ResourceLocation("tartarus:drinks"))))) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												// When m_5776_() is false the sound goes through
												// m_5594_ with a null player at the block position.
												// Otherwise m_7785_ plays it at the raw coordinates
												// with the final flag false.
												_level.m_5594_(null, new BlockPos(x, y, z),
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.generic.drink")),
														SoundSource.BLOCKS, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.generic.drink")),
														SoundSource.BLOCKS, 1, 1, false);
											}
										}
									} else {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(x, y, z),
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.generic.eat")),
														SoundSource.BLOCKS, 1, 1);
											} else {
												_level.m_7785_(x, y, z,
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.generic.eat")),
														SoundSource.BLOCKS, 1, 1, false);
											}
										}
									}
									// The new m_38705_ value is the current m_38702_ plus the
									// stack's m_38744_, the same sum that was checked against 20.
									// The stack is read again rather than reused, and effects and
									// sounds in between do not touch the slot.
									if (entityiterator instanceof Player _player)
										_player.m_36324_().m_38705_(
												((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + (new Object() {
													public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
														AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
														BlockEntity _ent = world.m_7702_(pos);
														if (_ent != null)
															_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
																_retval.set(capability.getStackInSlot(slotid).m_41777_());
															});
														return _retval.get();
													}
												}.getItemStack(world, new BlockPos(x, y, z),
														(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_().m_41472_()
																		? new Object() {
																			public ItemStack getItemStack(LevelAccessor world, BlockPos pos,
																					int slotid) {
																				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
																				BlockEntity _ent = world.m_7702_(pos);
																				if (_ent != null)
																					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
																							.ifPresent(capability -> {
																								_retval.set(capability.getStackInSlot(slotid).m_41777_());
																							});
																				return _retval.get();
																			}
																		}.getItemStack(world, new BlockPos(x, y, z),
																				(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0))
																		.m_41720_().m_41473_().m_38744_()
																		: 0)));
									// m_38717_ receives the current m_38722_ plus the stack's raw
									// m_41473_().m_38745_(), added as is with no scaling by
									// m_38744_, and the result is cast to float. Example: 3.0 plus
									// 0.6 gives 3.6.
									if (entityiterator instanceof Player _player)
										_player.m_36324_()
												.m_38717_((float) ((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38722_()
														: 0)
														+ (new Object() {
															public ItemStack getItemStack(LevelAccessor world, BlockPos pos,
																	int slotid) {
																AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
																BlockEntity _ent = world.m_7702_(pos);
																if (_ent != null)
																	_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
																			.ifPresent(capability -> {
																				_retval.set(capability.getStackInSlot(slotid).m_41777_());
																			});
																return _retval.get();
															}
														}.getItemStack(world, new BlockPos(x, y, z),
																(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_().m_41472_()
																				? new Object() {
																					public ItemStack getItemStack(LevelAccessor world, BlockPos pos,
																							int slotid) {
																						AtomicReference<ItemStack> _retval = new AtomicReference<>(
																								ItemStack.f_41583_);
																						BlockEntity _ent = world.m_7702_(pos);
																						if (_ent != null)
																							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
																									.ifPresent(capability -> {
																										_retval.set(capability.getStackInSlot(slotid)
																												.m_41777_());
																									});
																						return _retval.get();
																					}
																				}.getItemStack(world, new BlockPos(x, y, z),
																						(int) ((entityiterator
																								.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0))
																				.m_41720_().m_41473_().m_38745_()
																				: 0)));
									{
										// One item is removed by copying the slot's stack, calling
										// m_41774_(1) on the copy and writing it back with
										// setStackInSlot. This runs only after the effects and
										// value updates, and only when the handler implements
										// IItemHandlerModifiable; otherwise the slot keeps its
										// full stack.
										BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
										if (_ent != null) {
											int _slotid = (int) ((entityiterator
													.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0);
											int _amount = 1;
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable ihm) {
													ItemStack _stk = capability.getStackInSlot(_slotid).m_41777_();
													_stk.m_41774_(_amount);
													ihm.setStackInSlot(_slotid, _stk);
												}
											});
										}
									}
									// break ends this player's scan after one accepted stack, so
									// each player takes at most one item per call. Control then
									// reaches the reset of iteration to 0.
									break;
								} else {
									{
										// The item passed the m_41472_ test but its sum would
										// exceed 20, so the slot is rejected and the cursor moves
										// on just as for an empty slot.
										double _setval = ((entityiterator
												.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 1);
										entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.iteration = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							} else if (new Object() {
								// Fallback for one specific item, Items.f_42502_, which did not
								// pass the m_41472_ and positive m_38744_ test. It uses fixed
								// amounts instead of values read from the stack.
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity _ent = world.m_7702_(pos);
									if (_ent != null)
										_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(slotid).m_41777_());
										});
									return _retval.get();
								}
							}.getItemStack(world, new BlockPos(x, y, z),
									(int) ((entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0)).m_41720_() == Items.f_42502_) {
								// A fixed amount of 14 is checked against the same limit of 20, so
								// the player's m_38702_ must be 6 or less; at 7 the sum is 21 and
								// the slot is skipped. This branch always plays
								// entity.generic.eat, with no tartarus:drinks check and no
								// effects.
								if (((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 14) <= 20) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(x, y, z),
													ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.generic.eat")),
													SoundSource.BLOCKS, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.BLOCKS, 1, 1, false);
										}
									}
									if (entityiterator instanceof Player _player)
										_player.m_36324_()
												.m_38705_((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 14);
									// The value set by m_38717_ rises by a fixed 2.8, added to
									// m_38722_ before the cast to float.
									if (entityiterator instanceof Player _player)
										_player.m_36324_().m_38717_(((float) ((entityiterator instanceof Player _plr
												? _plr.m_36324_().m_38722_()
												: 0) + 2.8)));
									{
										// Same copy, shrink by one and write-back as in the branch
										// above, again only for an IItemHandlerModifiable handler.
										BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
										if (_ent != null) {
											int _slotid = (int) ((entityiterator
													.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 0);
											int _amount = 1;
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable ihm) {
													ItemStack _stk = capability.getStackInSlot(_slotid).m_41777_();
													_stk.m_41774_(_amount);
													ihm.setStackInSlot(_slotid, _stk);
												}
											});
										}
									}
									// As above, a single accepted stack ends this player's scan.
									break;
								} else {
									{
										double _setval = ((entityiterator
												.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 1);
										entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.iteration = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							} else {
								{
									// Any other non-empty stack, one that neither passes the
									// m_41472_ test nor is Items.f_42502_, is skipped the same
									// way.
									double _setval = ((entityiterator
											.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TartarusModVariables.PlayerVariables()).iteration) + 1);
									entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.iteration = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						{
							// After the loop, whether it ended by break or after nine passes,
							// iteration is set back to 0 and synced. The next call therefore
							// starts this player at slot 0, and slots past 8 are never inspected.
							double _setval = 0;
							entityiterator.getCapability(TartarusModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.iteration = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			}
		}
	}
}
