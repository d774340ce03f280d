// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;
	private interface Io<T> { T run() throws IOException; }
	private static <T> T io(Io<T> op) { try { return op.run(); } catch (IOException e) { throw new UncheckedIOException(e); } }
	/**
	 * Reads see only bytes written before the first read, unlike Minecraft's shared buffer.
	 */
	private DataInputStream in() { if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())); return in; }
	public FriendlyByteBuf writeInt(int v) { io(() -> { out.writeInt(v); return null; }); return this; }
	public int readInt() { return io(() -> in().readInt()); }
	public FriendlyByteBuf writeDouble(double v) { io(() -> { out.writeDouble(v); return null; }); return this; }
	public double readDouble() { return io(() -> in().readDouble()); }
	/**
	 * Three ints here, while Minecraft packs one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
}
