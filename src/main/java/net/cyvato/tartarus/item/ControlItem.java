/*
 * Defines the control collar as head armour built on an inline armour material, and gives it a
 * custom client model and a per-tick hook. The material sets durability by slot, zero for every
 * other figure, and an empty repair ingredient. On the client the collar is drawn with a humanoid
 * armour model whose head is the baked Modelcustom_model part, and on each tick it is worn the
 * collar hands the wearer and the stack to ControlCollarHelmetTickEventProcedure.
 */
package net.cyvato.tartarus.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.cyvato.tartarus.client.model.Modelcustom_model;
import net.cyvato.tartarus.init.TartarusModTabs;
import net.cyvato.tartarus.procedures.ControlCollarHelmetTickEventProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ControlItem extends ArmorItem {
	public ControlItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Indexed by the armour slot's index: feet are 0, giving 13 * 20 = 260, legs get 300
			// and chest 320.
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// The head gets 11 * 20 = 220, the figure the diagnose command prints.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 20;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				return 0;
			}

			@Override
			public int m_6646_() {
				return 0;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			// An empty ingredient matches no item, so nothing can repair the collar.
			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				return "control";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, slot, properties);
	}

	/**
	 * The control collar, worn on the head.
	 */
	public static class Helmet extends ControlItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(TartarusModTabs.TAB_TARTARUS));
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					// One shared empty part stands in for every body section but the head, so only
					// the collar's Head is drawn.
					ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
					// HumanoidModel looks up all seven of these child names, so none can be
					// dropped; a new model is built on every call.
					return new HumanoidModel<>(new ModelPart(Collections.emptyList(),
							Map.of("head", new Modelcustom_model<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelcustom_model.LAYER_LOCATION)).Head, "hat", empty, "body", empty,
									"right_arm", empty, "left_arm", empty, "right_leg", empty, "left_leg", empty)));
				}
			});
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			ControlCollarHelmetTickEventProcedure.execute(entity, itemstack);
		}
	}
}
