/*
 * Bundles async storage, an executor, the VPN permission check and the command set as public final
 * fields set once in the constructor. It has no methods of its own.
 */
package app.vpn.core.support;

import app.vpn.AsyncStorage;
import app.vpn.VpnCommands;
import app.vpn.core.VpnPermissions;

import java.util.concurrent.Executor;

/**
 * Holds what it is given.
 */
public class VpnControlService {
    public final AsyncStorage storage;
    public final Executor executor;
    public final VpnPermissions permissions;
    public final VpnCommands commands;

    public VpnControlService(AsyncStorage storage, Executor executor, VpnPermissions permissions, VpnCommands commands) {
        this.storage = storage;
        this.executor = executor;
        this.permissions = permissions;
        this.commands = commands;
    }
}
