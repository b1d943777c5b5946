package domain

/**
 * The type Koin registers app.mapper.DataMapper under (AppModule2, MapperDefinition); no caller
 * reads a member through it.
 */
interface Mapper
