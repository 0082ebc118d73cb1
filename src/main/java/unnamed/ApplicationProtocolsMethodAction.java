package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

/**
 * Looks up SSLParameters.setApplicationProtocols and throws NoSuchMethodException where the
 * platform lacks it.
 */
public final class ApplicationProtocolsMethodAction implements PrivilegedExceptionAction {

  @Override
  public final Object run() throws Exception {
    return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
  }

}
