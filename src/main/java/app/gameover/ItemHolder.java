package app.gameover;

/**
 * Wraps one ItemModel. The reference cannot be reassigned after construction.
 */
public final class ItemHolder {

	public final ItemModel item;

	public ItemHolder(ItemModel item) {
		this.item = item;
	}
}
