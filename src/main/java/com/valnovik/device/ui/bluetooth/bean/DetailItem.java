package com.valnovik.device.ui.bluetooth.bean;

import java.util.UUID;

/**
 * One GATT characteristic to act on: uuid inside service. BluetoothManager only acts on type 1.
 */
public class DetailItem {
    public int type;
    public UUID uuid;
    public UUID service;

    public DetailItem(int type, UUID uuid, UUID service) {
        this.type = type;
        this.uuid = uuid;
        this.service = service;
    }
}
