package torvalia.extest.jmeter.sampler;

import torvalia.extest.jmeter.config.ExpSterlingEnvDefaultsConfigGui;

import java.net.URL;

import org.apache.jmeter.config.ConfigTestElement;
import org.apache.jmeter.engine.event.LoopIterationEvent;
import org.apache.jmeter.protocol.http.sampler.HTTPHC4Impl;
import org.apache.jmeter.protocol.http.sampler.HTTPSampleResult;
import org.apache.jmeter.protocol.http.sampler.HTTPSamplerBase;
import org.apache.jmeter.samplers.Interruptible;
import org.apache.jmeter.testelement.TestElement;

/**
 * The HTTP POST sampler that ExpStrlngTstClientSamplerGUI saves. Besides the config elements that
 * HTTPSamplerBase accepts, it takes the Torvalia Sterling Environment Defaults, which hold its
 * server, port, path and login. It sends with HttpClient4, the implementation the GUI always
 * writes, as HTTPSamplerProxy (which is final) would.
 */
public class ExpStrlngTstClientSampler extends HTTPSamplerBase implements Interruptible {

    private static final long serialVersionUID = 1L;

    private transient HttpClient4 impl;

    @Override
    public boolean applies(ConfigTestElement configElement) {
        return super.applies(configElement) || ExpSterlingEnvDefaultsConfigGui.class.getName()
                .equals(configElement.getPropertyAsString(TestElement.GUI_CLASS));
    }

    @Override
    protected HTTPSampleResult sample(URL u, String method, boolean areFollowingRedirect, int depth) {
        if (impl == null) {
            impl = new HttpClient4(this);
        }
        return impl.send(u, method, areFollowingRedirect, depth);
    }

    @Override
    public void threadFinished() {
        if (impl != null) {
            impl.finish();
        }
    }

    @Override
    public boolean interrupt() {
        return impl != null && impl.interrupt();
    }

    @Override
    public void testIterationStart(LoopIterationEvent event) {
        if (impl != null) {
            impl.restart();
        }
    }

    /**
     * Opens HTTPHC4Impl's protected calls to this sampler.
     */
    private static final class HttpClient4 extends HTTPHC4Impl {

        HttpClient4(HTTPSamplerBase sampler) {
            super(sampler);
        }

        HTTPSampleResult send(URL u, String method, boolean areFollowingRedirect, int depth) {
            return sample(u, method, areFollowingRedirect, depth);
        }

        void finish() {
            threadFinished();
        }

        void restart() {
            notifyFirstSampleAfterLoopRestart();
        }
    }
}
