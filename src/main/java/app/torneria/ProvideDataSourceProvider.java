package app.torneria;

import app.data.ProductRepository;
import qp.b_2;

import yq.a_2;

public abstract class ProvideDataSourceProvider implements a_2 {

    /**
     * DataModule hands back ProductRepository.INSTANCE rather than building a repository.
     */
    public static ProductRepository get(DataModule instance) {
        return (ProductRepository) b_2.d(instance.productRepository());
    }
}
