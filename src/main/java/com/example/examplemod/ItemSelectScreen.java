/*
 * Lists every registered item id, sorted by its string form, as a paged and searchable set of
 * buttons, and passes the clicked id to ChestHighlighterClient.setPersistentTargetItem. The
 * constructor works out a display name and a lowercased search key for each id once. Typing in the
 * search box rebuilds filteredItemIds and returns to the first page. refreshButtons then maps the
 * current page slice onto the eight fixed row buttons and onto pageItems. Row clicks and icon
 * drawing both read pageItems, so they follow the last refreshButtons call.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemSelectScreen extends Screen {
	private static final int PAGE_SIZE = 8;
	private static final int PANEL_WIDTH = 360;
	private static final int PANEL_HEIGHT = 250;

	private final List<ResourceLocation> allItemIds;
	private final List<ResourceLocation> filteredItemIds = new ArrayList<>();
	private final List<Button> itemButtons = new ArrayList<>();
	/**
	 * Holds the id shown in each row of the current page; a null slot marks an empty row that
	 * ignores clicks and draws no icon.
	 */
	private final ResourceLocation[] pageItems = new ResourceLocation[PAGE_SIZE];
	/**
	 * Both maps are filled once in the constructor, so searching and relabelling never build
	 * ItemStacks again.
	 */
	private final Map<ResourceLocation, String> itemDisplayNames = new HashMap<>();
	private final Map<ResourceLocation, String> itemSearchKeys = new HashMap<>();

	private EditBox searchBox;
	private Button prevButton;
	private Button nextButton;
	private int page;

	public ItemSelectScreen() {
		super(Component.m_237113_("Chest ESP Item Selector"));
		// Sorting by the full namespace:path string gives a stable order, for example
		// minecraft:apple before minecraft:stone.
		this.allItemIds = ForgeRegistries.ITEMS.getKeys().stream().sorted(Comparator.comparing(ResourceLocation::toString)).toList();
		this.filteredItemIds.addAll(this.allItemIds);

		for (ResourceLocation id : this.allItemIds) {
			Item item = ForgeRegistries.ITEMS.getValue(id);
			// Uses the id text as the name when the registry returns no item.
			String displayName = item != null ? new ItemStack(item).m_41786_().getString() : id.toString();
			this.itemDisplayNames.put(id, displayName);
			// Joins the id and the display name so that one substring test in onSearchChanged
			// matches either of them, ignoring case.
			this.itemSearchKeys.put(id, (id + " " + displayName).toLowerCase(Locale.ROOT));
		}
	}

	@Override
	protected void m_7856_() {
		// Centers the fixed-size panel by halving the space left over; with f_96543_ at 400, left
		// is (400 - 360) / 2 = 20.
		int left = (this.f_96543_ - PANEL_WIDTH) / 2;
		int top = (this.f_96544_ - PANEL_HEIGHT) / 2;

		this.searchBox = new EditBox(this.f_96547_, left + 10, top + 20, PANEL_WIDTH - 20, 20, Component.m_237113_("Search item id or name"));
		this.searchBox.m_94199_(128);
		this.searchBox.m_94151_(this::onSearchChanged);
		this.m_142416_(this.searchBox);
		this.m_94718_(this.searchBox);

		this.itemButtons.clear();
		for (int i = 0; i < PAGE_SIZE; i++) {
			// Copies the loop index so that each button's lambda captures its own row number.
			int row = i;
			Button button = new Button(left + 10, top + 50 + i * 20, PANEL_WIDTH - 20, 18, Component.m_237113_("-"), b -> this.onItemClicked(row));
			this.itemButtons.add(button);
			this.m_142416_(button);
		}

		this.prevButton = this.m_142416_(new Button(left + 10, top + PANEL_HEIGHT - 28, 80, 20, Component.m_237113_("< Prev"), b -> {
			if (this.page > 0) {
				this.page--;
				this.refreshButtons();
			}
		}));

		this.nextButton = this.m_142416_(new Button(left + PANEL_WIDTH - 90, top + PANEL_HEIGHT - 28, 80, 20, Component.m_237113_("Next >"), b -> {
			// Gives the last page index for the filtered list: 17 matches give (17 - 1) / 8 = 2,
			// and an empty list gives 0.
			int maxPage = Math.max((this.filteredItemIds.size() - 1) / PAGE_SIZE, 0);
			if (this.page < maxPage) {
				this.page++;
				this.refreshButtons();
			}
		}));

		this.m_142416_(new Button(left + (PANEL_WIDTH / 2 - 50), top + PANEL_HEIGHT - 28, 100, 20, Component.m_237113_("Close"), b -> this.f_96541_.m_91152_(null)));

		this.refreshButtons();
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTick);

		int left = (this.f_96543_ - PANEL_WIDTH) / 2;
		int top = (this.f_96544_ - PANEL_HEIGHT) / 2;

		this.m_93215_(poseStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, top + 6, 0xFFFFFF);
		ResourceLocation current = ChestHighlighterClient.getCurrentTargetItemId();
		// Reads the current target from ChestHighlighterClient on every draw and shows "none" when
		// it is null.
		this.m_93236_(poseStack, this.f_96547_, "Current: " + (current == null ? "none" : current), left + 10, top + PANEL_HEIGHT - 44, 0xB10010);
		this.m_93236_(poseStack, this.f_96547_, "O: Item menu  |  P: Color menu", left + 10, top + PANEL_HEIGHT - 56, 0xA0A0A0);

		renderItemIcons(poseStack);
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Gives the search box the first chance at each key press; only keys it does not handle
		// reach the superclass.
		if (this.searchBox != null && this.searchBox.m_7933_(keyCode, scanCode, modifiers)) {
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		if (this.searchBox != null && this.searchBox.m_5534_(codePoint, modifiers)) {
			return true;
		}
		return super.m_5534_(codePoint, modifiers);
	}

	private void onSearchChanged(String text) {
		// Trimming makes a query of only spaces count as empty, which restores the full list.
		String query = text.trim().toLowerCase(Locale.ROOT);
		this.filteredItemIds.clear();

		if (query.isEmpty()) {
			this.filteredItemIds.addAll(this.allItemIds);
		} else {
			for (ResourceLocation id : this.allItemIds) {
				String key = this.itemSearchKeys.get(id);
				if (key != null && key.contains(query)) {
					this.filteredItemIds.add(id);
				}
			}
		}

		// Goes back to page 0 because the old page may lie past the end of the new, shorter list.
		this.page = 0;
		this.refreshButtons();
	}

	private void onItemClicked(int row) {
		ResourceLocation id = this.pageItems[row];
		// Empty rows have a null slot, so a click on one does nothing.
		if (id == null) {
			return;
		}

		ChestHighlighterClient.setPersistentTargetItem(id);
		this.f_96541_.m_91152_(null);
	}

	private void refreshButtons() {
		// For example, page 2 covers filtered indexes 16 through 23.
		int start = this.page * PAGE_SIZE;
		for (int i = 0; i < PAGE_SIZE; i++) {
			int index = start + i;
			Button button = this.itemButtons.get(i);

			if (index < this.filteredItemIds.size()) {
				ResourceLocation id = this.filteredItemIds.get(index);
				this.pageItems[i] = id;
				String displayName = this.itemDisplayNames.getOrDefault(id, id.toString());
				String label = id + "  [" + displayName + "]";
				// Labels longer than 58 characters are cut to 55 characters plus "...", which
				// keeps them at 58.
				if (label.length() > 58) {
					label = label.substring(0, 55) + "...";
				}
				button.m_93666_(Component.m_237113_(label));
				button.f_93624_ = true;
				button.f_93623_ = true;
			} else {
				// Rows past the end of the list stay visible with a "-" placeholder, but they are
				// made inactive and cleared from pageItems.
				this.pageItems[i] = null;
				button.m_93666_(Component.m_237113_("-"));
				button.f_93624_ = true;
				button.f_93623_ = false;
			}
		}

		int maxPage = Math.max((this.filteredItemIds.size() - 1) / PAGE_SIZE, 0);
		// Prev and Next are enabled only when a page exists in that direction.
		this.prevButton.f_93623_ = this.page > 0;
		this.nextButton.f_93623_ = this.page < maxPage;
	}

	private void renderItemIcons(PoseStack poseStack) {
		if (this.f_96541_ == null) {
			return;
		}

		int left = (this.f_96543_ - PANEL_WIDTH) / 2;
		int top = (this.f_96544_ - PANEL_HEIGHT) / 2;

		for (int i = 0; i < PAGE_SIZE; i++) {
			ResourceLocation id = this.pageItems[i];
			if (id == null) {
				continue;
			}

			// Looks the item up in the registry on every call and skips ids that no longer
			// resolve.
			Item item = ForgeRegistries.ITEMS.getValue(id);
			if (item == null) {
				continue;
			}

			int x = left + 12;
			// Places each icon one pixel below its row button, which starts at top + 50 + i * 20,
			// and two pixels inside the button's left edge.
			int y = top + 51 + i * 20;
			this.f_96541_.m_91291_().m_115203_(new ItemStack(item), x, y);
		}
	}
}
