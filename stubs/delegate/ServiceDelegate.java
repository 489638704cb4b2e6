// Stand-in for iText 5's NoOpLogger (the logger its LoggerFactory hands out when none is set; service/ServiceHolder is
// that factory): OpenPDF has no logger factory. It logs nothing, and nothing calls it.
package delegate;

public class ServiceDelegate {
}
