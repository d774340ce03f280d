package net.cyvato.tartarus.block;

/**
 * The lit card reader: the same block entity and screen as the card reader.
 */
public class CardReaderOnBlock extends CardReaderBlock {
}
