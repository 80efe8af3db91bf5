// Jetifies one AAR (support library -> androidx): java -cp <jetifier-processor jars> Jetify.java in.aar out.aar
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Silences deprecation warnings raised by the jetifier calls below.
 */
@SuppressWarnings("deprecation")
public class Jetify {
    /**
     * Expects args[0] as the input AAR and args[1] as the output path; with fewer arguments the
     * index lookup at the transform call throws.
     */
    public static void main(String[] args) {
        Config c = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor p = Processor.Companion.createProcessor3(c, false, false, true, false, false, null);
        // Set.of wraps the single input-to-output mapping.
        p.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
