package mapper

import app.entity.UserEntity
import app.mapper.DataMapper
import ru.fenrania.jaldenia.domain.models.UserData

// The extension form UserRoomRepository calls; the conversion itself is DataMapper's.
fun UserEntity.toUserData(): UserData = DataMapper.toUserData(this)
