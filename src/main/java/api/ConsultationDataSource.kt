package api

/**
 * The consultation data source Koin registers (AppModule, ConsultationDataSourceDefinition); no
 * caller in the tree reads a member through it yet.
 */
interface ConsultationDataSource
