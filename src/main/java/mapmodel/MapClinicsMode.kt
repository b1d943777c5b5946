package mapmodel

/** Which clinics the clinics map/list shows and how they are picked, under the name its binder reads it by. */
typealias MapClinicsMode = app.fennotia.ClinicSelection
