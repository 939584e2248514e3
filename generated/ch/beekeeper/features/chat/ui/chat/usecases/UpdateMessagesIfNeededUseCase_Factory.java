/*
 * Creates UpdateMessagesIfNeededUseCase objects for Dagger from a single XMPPConnectionMonitor
 * provider, stored as networkProvider. Each get() reads that provider once and passes the monitor
 * to newInstance, which builds a new use case.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMessagesIfNeededUseCase_Factory implements Factory<UpdateMessagesIfNeededUseCase> {
  private final Provider<XMPPConnectionMonitor> networkProvider;

  public UpdateMessagesIfNeededUseCase_Factory(Provider<XMPPConnectionMonitor> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public UpdateMessagesIfNeededUseCase get() {
    return newInstance(networkProvider.get());
  }

  public static UpdateMessagesIfNeededUseCase_Factory create(
      Provider<XMPPConnectionMonitor> networkProvider) {
    return new UpdateMessagesIfNeededUseCase_Factory(networkProvider);
  }

  /**
   * Can be called directly with an existing monitor, which skips the provider entirely.
   */
  public static UpdateMessagesIfNeededUseCase newInstance(XMPPConnectionMonitor network) {
    return new UpdateMessagesIfNeededUseCase(network);
  }
}
