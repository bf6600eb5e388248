/*
 * Immutable value record of a device's architecture, model, cores, RAM, disk space, simulator
 * flag, state, manufacturer and model class, all set once in the constructor. toString prints
 * every field, and equals and hashCode cover the same nine fields, so equal instances hash alike.
 */
package com.android.launcher3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Device extends DeviceInfo {

	public final int arch;
	public final int cores;
	public final int state;

	public final long ram;
	public final long diskSpace;

	public final boolean simulator;

	@NonNull
	public final String model;

	@NonNull
	public final String manufacturer;

	@NonNull
	public final String modelClass;

	public Device(
			int arch,
			@NonNull String model,
			int cores,
			long ram,
			long diskSpace,
			boolean simulator,
			int state,
			@NonNull String manufacturer,
			@NonNull String modelClass) {
		this.arch = arch;
		this.model = model;
		this.cores = cores;
		this.ram = ram;
		this.diskSpace = diskSpace;
		this.simulator = simulator;
		this.state = state;
		this.manufacturer = manufacturer;
		this.modelClass = modelClass;
	}

	@Override
	@NonNull
	public String toString() {
		return "Device{"
				+ "arch=" + arch
				+ ", model=" + model
				+ ", cores=" + cores
				+ ", ram=" + ram
				+ ", diskSpace=" + diskSpace
				+ ", simulator=" + simulator
				+ ", state=" + state
				+ ", manufacturer=" + manufacturer
				+ ", modelClass=" + modelClass
				+ "}";
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (obj == this) {
			return true;
		}
		// The other object is read as a Device and every field is compared, with the three strings
		// compared by equals.
		if (obj instanceof DeviceInfo) {
			DeviceInfo that = (DeviceInfo) obj;
			return this.arch == ((Device) that).arch
					&& this.model.equals(((Device) that).model)
					&& this.cores == ((Device) that).cores
					&& this.ram == ((Device) that).ram
					&& this.diskSpace == ((Device) that).diskSpace
					&& this.simulator == ((Device) that).simulator
					&& this.state == ((Device) that).state
					&& this.manufacturer.equals(((Device) that).manufacturer)
					&& this.modelClass.equals(((Device) that).modelClass);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 1000003 and then XORs in one field, in constructor order.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.arch;
		h$ *= 1000003;
		h$ ^= this.model.hashCode();
		h$ *= 1000003;
		h$ ^= this.cores;
		h$ *= 1000003;
		// The compound XOR narrows the long to int, folding the high half into the low half: a ram
		// of 0x100000002 gives 0x100000003, whose low 32 bits are 3.
		h$ ^= (this.ram >>> 32) ^ this.ram;
		h$ *= 1000003;
		h$ ^= (this.diskSpace >>> 32) ^ this.diskSpace;
		h$ *= 1000003;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		h$ ^= this.simulator ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= this.state;
		h$ *= 1000003;
		h$ ^= this.manufacturer.hashCode();
		h$ *= 1000003;
		h$ ^= this.modelClass.hashCode();
		return h$;
	}
}
