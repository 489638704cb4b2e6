// Stand-in for iText 5's Counter interface (its licence-notice counter; service/WatermarkCounter and ServiceLocator
// are the bundled DefaultCounter and CounterFactory): OpenPDF has no counter. No member of it is called.
package service;

public interface UsageCounter {
}
